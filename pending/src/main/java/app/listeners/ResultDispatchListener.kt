/*
 * Adapts three callback interfaces onto the single lambda given at construction: a Play services
 * task success, an activity result and a billing product-details response. Task successes and
 * activity results are forwarded unchanged. Product details are forwarded only when the billing
 * response code is OK; any other code is logged with its message, and the lambda is not called.
 */
package app.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.google.android.gms.tasks.OnSuccessListener
import com.renlefen.create.utils.loggerE

class ResultDispatchListener(private val kind: Int, private val listener: (result: Any?) -> Unit) : OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult>,
    ProductDetailsResponseListener{


    override fun onSuccess(result: Any?) {
        when(kind){
            0-> listener.invoke(result)
            1-> listener.invoke(result)
            2->listener.invoke(result)
            else->listener.invoke(result)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        listener.invoke(result)
    }

    
    /**
     * query.a is matched against BillingClient.BillingResponseCode and query.b is logged as the
     * message, as the log text labels them.
     */
    override fun onProductDetailsResponse(query: BillingResult, list: MutableList<ProductDetails>) {
        when(query.a){
            BillingClient.BillingResponseCode.OK->{
                // The list is passed as given, so an OK response with no products still calls the
                // lambda with an empty list.
                listener.invoke(list)
            }

            else -> {
                loggerE("Query Product info message Error: "+ query.b+", code:"+query.a)
            }
        }
    }

}
