/*
 * Kotlin lazy initializer that creates the one ApiService when ApiService.instanceLazy is first
 * read. INSTANCE is the reusable function object.
 */
package app.net;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ApiFactory extends Lambda implements Function0 {
   public static final ApiFactory INSTANCE = new ApiFactory();

   public ApiFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ApiService service = new ApiService();
      return service;
   }
}
