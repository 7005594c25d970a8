package commons

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Adds the fragment over the container, on the back stack when asked, so that onBackPressed
 * closes it again. The Int the callers pass (0 or 1) is not a FragmentTransaction transit (1 has
 * no animation, and asking for one fails with "Unable to find resource ID"), so it is not applied.
 */
fun addFragment(
    fragmentManager: FragmentManager,
    containerViewId: Int,
    fragment: Fragment,
    tag: String?,
    transition: Int = 0,
    requireAddToBackStack: Boolean = true
) {
    val transaction = fragmentManager.beginTransaction()
        .add(containerViewId, fragment, tag)
    // The back-stack entry is named by the tag.
    if (requireAddToBackStack) transaction.addToBackStack(tag)
    // Commits even after state is saved, but such an add may be lost when the activity is
    // restored.
    transaction.commitAllowingStateLoss()
}

/**
 * transition is passed on and not applied.
 */
fun FragmentManager.addFragment(containerViewId: Int, fragment: Fragment, tag: String?, transition: Int) =
    addFragment(this, containerViewId, fragment, tag, transition)

fun Fragment.hideKeyboard() {
    // Returns quietly when the fragment is detached.
    val window = activity?.window ?: return
    val manager = (context ?: return).getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}
