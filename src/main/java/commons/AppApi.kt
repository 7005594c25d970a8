/*
 * Builds the app's single HTTP stack on first use of the object. An OkHttp client's interceptor
 * adds the stored token, and Retrofit is built on that client. Every API interface is created from
 * that one Retrofit, so they all share the token header and the 401 handling. The token is read
 * again for each request, so a newly stored or emptied token takes effect on the next call without
 * rebuilding anything.
 */
package commons

import android.content.Context
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.UploadApi
import com.selvitia.transalliance.commons.models.UnauthorizedEvent
import io.swagger.client.JSON
import io.swagger.client.api.AccountApi
import io.swagger.client.api.ContactApi
import io.swagger.client.api.InstallationApi
import io.swagger.client.api.MediaApi
import io.swagger.client.api.ParameterApi
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The REST client: one Retrofit over Constants.BASE_URL that sends the stored access token and
 * posts UnauthorizedEvent when the server answers 401.
 */
object AppApi {

    /** Set by the host activity; the stored access token is read from it for each request. */
    var context: Context? = null

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = context?.let { MyPreferences(it).accessToken }
            // The header carries the stored value as it is, with no scheme prefix. With no context
            // or an empty token, the request goes out unchanged.
            val request = if (token.isNullOrEmpty()) chain.request()
            else chain.request().newBuilder().header("Authorization", token).build()
            val response = chain.proceed(request)
            // Only a request that carried a token posts the event; a refused call made without one
            // does not.
            if (response.code == 401 && !token.isNullOrEmpty()) EventBus.getDefault().post(UnauthorizedEvent())
            response
        }
        .build()

    /**
     * Retrofit asks converters in the order they were added. Scalars take String and primitive
     * bodies as plain text, and everything else goes through Gson with the OffsetDateTime adapter
     * from JSON.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(Constants.BASE_URL)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(JSON().gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    val accountApi: AccountApi = retrofit.create(AccountApi::class.java)
    val contactApi: ContactApi = retrofit.create(ContactApi::class.java)
    val mediaApi: MediaApi = retrofit.create(MediaApi::class.java)
    val parameterApi: ParameterApi = retrofit.create(ParameterApi::class.java)
    val installationApi: InstallationApi = retrofit.create(InstallationApi::class.java)
    val uploadApi: UploadApi = retrofit.create(UploadApi::class.java)
}
