package app.net;

import ai.w_2;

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
      w_2.a_2 builder = new w_2.a_2();
      NetInterceptor interceptor = new NetInterceptor();
      builder.c.add(interceptor);
      builder.f = true;
      TimeUnit unit = TimeUnit.SECONDS;
      builder.a(10L, unit);
      builder.c(10L, unit);
      builder.d(10L, unit);
      return new w_2(builder);
   }
}
