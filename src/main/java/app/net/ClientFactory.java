/*
 * Lazy initializer behind ApiService.clientLazy. It builds an OkHttpClient that runs every call
 * through PofiInterceptor, retries on connection failure, and gives connect, read and write each a
 * 10-second timeout. It runs once per ApiService instance.
 */
package app.net;

import com.renlefen.create.net.PofiInterceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClientFactory extends Lambda implements Function0 {
   public static final ClientFactory INSTANCE = new ClientFactory();

   public ClientFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      PofiInterceptor interceptor = new PofiInterceptor();
      builder.addInterceptor(interceptor);
      builder.retryOnConnectionFailure(true);
      TimeUnit unit = TimeUnit.SECONDS;
      builder.connectTimeout(10L, unit);
      builder.readTimeout(10L, unit);
      builder.writeTimeout(10L, unit);
      return new OkHttpClient(builder);
   }
}
