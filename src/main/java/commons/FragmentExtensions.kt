package commons

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Adds the fragment over the container, on the back stack when asked, so that onBackPressed
 * closes it again.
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
        // The callers' 1 is the opening transition, TRANSIT_FRAGMENT_OPEN without its enter mask;
        // given as is, it names no animation and the transaction fails.
        .setTransition(if (transition == 1) FragmentTransaction.TRANSIT_FRAGMENT_OPEN else transition)
    if (requireAddToBackStack) transaction.addToBackStack(tag)
    transaction.commitAllowingStateLoss()
}

fun FragmentManager.addFragment(containerViewId: Int, fragment: Fragment, tag: String?, transition: Int) =
    addFragment(this, containerViewId, fragment, tag, transition)

fun Fragment.hideKeyboard() {
    val window = activity?.window ?: return
    val manager = (context ?: return).getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}
