/*
 * Wraps each server endpoint as a method that builds a POST body and passes it, with the caller's
 * callback, to one of two senders. sendRequest enqueues the call on a lazily built OkHttpClient.
 * sendCachedRequest does the same with an extra cache header, and it may also hand the callback a
 * stored, encrypted earlier response on the main thread. The user-profile update builds its own
 * body: it sorts and URL-encodes the parameters, AES-encrypts the query and posts it as JSON. One
 * shared instance is reached through InstanceHolder.getInstance, and every result arrives
 * asynchronously through the OkHttp Callback.
 */
package app.net;

import okhttp3.RequestBody;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.camera.NetworkTaskRunnable;
import com.renlefen.create.utils.LogUtilKt;
import app.common.GsonHolder;
import app.common.KeyBytesProvider;
import app.common.Md5Util;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.TokenBytesProvider;
import app.common.ValueCharsProvider;

import com.google.gson.Gson;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.net.data.PurchaseOrderItem;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Lazy;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.PofiReqCreator;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RealCall;
import okio.Buffer;

public final class ApiService {
   /**
    * Host read once when the class is initialised. The senders read GLOBAL_HOST again on every
    * call, so a later host change reaches them but not this field.
    */
   public static String baseUrl = com.renlefen.create.net.ApiService.Companion.getGLOBAL_HOST();
   /**
    * Stateless accessor whose getInstance returns the value of instanceLazy.
    */
   public static final ApiService.InstanceHolder holder = new ApiService.InstanceHolder();
   /**
    * Created through ApiFactory on first access. Kotlin's default lazy mode is synchronized, so
    * concurrent first callers receive the same ApiService.
    */
   public static final Lazy instanceLazy = (Lazy) LazyKt.lazy(ApiFactory.INSTANCE);
   /**
    * Each ApiService builds its OkHttpClient through ClientFactory on the first request it sends
    * and then reuses it. All its calls therefore share one interceptor and connection pool.
    */
   public final Lazy clientLazy = (Lazy) LazyKt.lazy(ClientFactory.INSTANCE);

   // Only the fields not masked out are sent; the parameters are sorted, URL-encoded, AES-encrypted and posted as {"ed": ...}.
   public static void updateUserInfo$default(ApiService api, String nickName, String head, Integer gender, String about, String birthday, String region, String province, String city, String job, String interest, String writingLevel, Callback callback, int mask) {
      try {
         // Each set bit in mask drops one argument: 1 nickName, 2 head, 4 gender, 16 about, 32
         // birthday, 128 region, 256 province, 512 city, 1024 job, 2048 interest, 4096
         // writingLevel. For example, mask 3 clears nickName and head. Bits 8 and 64 clear nothing
         // here.
         if ((mask & 1) != 0) {
            nickName = null;
         }

         if ((mask & 2) != 0) {
            head = null;
         }

         if ((mask & 4) != 0) {
            gender = null;
         }

         if ((mask & 16) != 0) {
            about = null;
         }

         if ((mask & 32) != 0) {
            birthday = null;
         }

         if ((mask & 128) != 0) {
            region = null;
         }

         if ((mask & 256) != 0) {
            province = null;
         }

         if ((mask & 512) != 0) {
            city = null;
         }

         if ((mask & 1024) != 0) {
            job = null;
         }

         if ((mask & 2048) != 0) {
            interest = null;
         }

         if ((mask & 4096) != 0) {
            writingLevel = null;
         }

         // The age and starSign slots are always null, so the loop below drops them and they are
         // never sent.
         Pair[] pairs = new Pair[13];
         pairs[0] = new Pair<>("nickName", nickName);
         pairs[1] = new Pair<>("head", head);
         pairs[2] = new Pair<>("gender", gender);
         pairs[3] = new Pair<>("age", null);
         pairs[4] = new Pair<>("about", about);
         pairs[5] = new Pair<>("birthday", birthday);
         pairs[6] = new Pair<>("starSign", null);
         pairs[7] = new Pair<>("region", region);
         pairs[8] = new Pair<>("province", province);
         pairs[9] = new Pair<>("city", city);
         pairs[10] = new Pair<>("job", job);
         pairs[11] = new Pair<>("interest", interest);
         pairs[12] = new Pair<>("writingLevel", writingLevel);
         HashMap map = new HashMap<>();
         String query = "";
         for (int i = 0; i < 13; i++) {
            Pair pair = pairs[i];
            // All keys are non-blank literals, so only the null check decides inclusion. A null
            // value leaves the field out rather than sending it empty.
            if (!Intrinsics.areEqual(StringsKt.trim((String) pair.getFirst()).toString(), "")) {
               Object value = pair.getSecond();
               if (value != null) {
                  map.put(pair.getFirst(), value);
               }
            }
         }

         // Both helpers receive this same map, so whatever they add is sorted, encoded and
         // encrypted together with the profile fields.
         PofiReqCreator.Companion.addDefaultParams(map);
         PofiReqCreator.Companion.addLoginParams(map);
         // TreeMap orders keys by natural string order, which makes the query deterministic. For
         // example, {city=Oslo, about=hi} becomes about=hi&city=Oslo&.
         TreeMap sortedMap = new TreeMap<>(map);
         for (String key : (Iterable<String>) sortedMap.keySet()) {
            // Values are turned into text with String.valueOf and URL-encoded as UTF-8, so a space
            // becomes +.
            query = query + key + "=" + URLEncoder.encode(String.valueOf(sortedMap.get(key)), "UTF-8") + "&";
         }

         // Removes the trailing &. On an empty query, dropLast gives an empty string.
         String plainText = StringsKt.dropLast(query, 1);
         Gson gson = GsonHolder.accessor.getGson();
         HashMap encryptedMap = new HashMap<>();
         // Key, IV and cipher transformation come from providers wrapped in new lazies on each
         // call, so nothing is kept between calls.
         Lazy keyLazy = (Lazy) LazyKt.lazy(TokenBytesProvider.INSTANCE);
         Lazy ivLazy = (Lazy) LazyKt.lazy(KeyBytesProvider.INSTANCE);
         Lazy transformationLazy = (Lazy) LazyKt.lazy(ValueCharsProvider.INSTANCE);
         SecretKeySpec keySpec = new SecretKeySpec((byte[]) keyLazy.getValue(), "AES");
         IvParameterSpec ivSpec = new IvParameterSpec((byte[]) ivLazy.getValue());
         Cipher cipher = Cipher.getInstance((String) transformationLazy.getValue());
         // Mode 1 is Cipher.ENCRYPT_MODE.
         cipher.init(1, keySpec, ivSpec);
         byte[] bytes = plainText.getBytes(Charsets.UTF_8);
         // Base64 flag 2 is NO_WRAP, so the ciphertext text has no line breaks. sendCachedRequest
         // decodes stored values with the same flag.
         byte[] encoded = Base64.encode(cipher.doFinal(bytes), 2);
         encryptedMap.put("ed", new String(encoded, StandardCharsets.UTF_8));
         String json = gson.toJson(encryptedMap);
         // The encrypted JSON object goes through the ordinary sender, so the x-language header
         // and the client interceptor still apply.
         api.sendRequest("/api/user/info/update", RequestBody.Companion.create(json, MediaType.Companion.get("application/json")), callback);
      } catch (Throwable e) {
         // Checked exceptions from encoding or the cipher propagate unchanged without a throws
         // clause.
         throw sneakyThrow(e);
      }
   }

   /**
    * Builds a POST to the current global host plus path, adds an x-language header and enqueues
    * it. The method returns at once, and OkHttp calls callback on its own thread with the response
    * or the failure.
    */
   public final void sendRequest(String path, RequestBody body, Callback callback) {
      OkHttpClient client = (OkHttpClient)this.clientLazy.getValue();
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(com.renlefen.create.net.ApiService.Companion.getGLOBAL_HOST() + path);
      requestBuilder.method("POST", body);
      requestBuilder.addHeader("x-language", PofiApplication.language);
      Request request = requestBuilder.build();
      // forWebSocket is false, so this is an ordinary HTTP call. enqueue runs it on the client's
      // dispatcher.
      new RealCall(client, request, false).enqueue(callback);
   }

   public final void moveCreate3d(String name, Integer targetGId, List<? extends HashMap<String, Long>> files, Callback callback) {
      // files is serialised to one JSON string with the shared Gson and sent as the single
      // filesJson parameter.
      sendRequest("/api/user/create3d/move", PofiReqCreator.Companion.createRequestBody("name", name, "targetGId", targetGId, "filesJson", GsonHolder.accessor.getGson().toJson(files)), callback);
   }

   public final void purchase(List<PurchaseOrderItem> cart, Callback callback) {
      // The cart travels as one JSON string under cart rather than as separate fields.
      sendRequest("/api/trade/purchase", PofiReqCreator.Companion.createRequestBody("cart", GsonHolder.accessor.getGson().toJson(cart)), callback);
   }

   public final void checkVip(Callback callback) {
      // checkVip sends no parameters of its own. The body is built by PofiReqCreator.
      sendRequest("/api/vip/checkVip", PofiReqCreator.Companion.emptyRequestBody(true), callback);
   }

   public final void deleteCollection(String moldId, Callback callback) {
      // checkNotNullParameter throws before any request is built if moldId is null. The other
      // endpoint methods guard their non-null parameters the same way.
      Intrinsics.checkNotNullParameter(moldId, "moldId");
      sendRequest("/api/mold/collections/del", PofiReqCreator.Companion.createRequestBody("idStr", moldId), callback);
   }

   public final void loginOauth(String srcId, String srcToken, String unionId, int srcType, String name, Callback callback) {
      Intrinsics.checkNotNullParameter(srcId, "srcId");
      Intrinsics.checkNotNullParameter(srcToken, "srcToken");
      Intrinsics.checkNotNullParameter(unionId, "unionId");
      // Arguments alternate between key and value. name is not null-checked here.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("srcId", srcId, "srcToken", srcToken, "unionId", unionId, "srcType", srcType, "name", name);
      sendRequest("/api/user/login/oauth", requestBody, callback);
   }

   public static final class InstanceHolder {
      public final ApiService getInstance() {
         // Every call returns the same lazily created instance.
         ApiService instance = (ApiService) ApiService.instanceLazy.getValue();
         return instance;
      }
      public InstanceHolder() {
      }

   }

   public final void bindOauth(String srcId, String srcToken, String unionId, int srcType, String name, Integer forcedType, Callback callback) {
      Intrinsics.checkNotNullParameter(srcId, "srcId");
      Intrinsics.checkNotNullParameter(srcToken, "srcToken");
      Intrinsics.checkNotNullParameter(unionId, "unionId");
      // Sends the same fields as loginOauth plus forcedType, posted to the bind endpoint instead.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("srcId", srcId, "srcToken", srcToken, "unionId", unionId, "srcType", srcType, "name", name, "forcedType", forcedType);
      sendRequest("/api/user/certification/oauthBind", requestBody, callback);
   }

   public final void bindAccount(String tk, boolean isCancel, Callback callback) {
      Intrinsics.checkNotNullParameter(tk, "tk");
      // type is 3 when isCancel is true and 2 otherwise. tk travels under the key token.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("token", tk, "type", isCancel ? 3 : 2);
      sendRequest("/api/user/certification/bindAcc", requestBody, callback);
   }

   public final void drawInvite(String idStr, Callback callback) {
      Intrinsics.checkNotNullParameter(idStr, "idStr");
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("idStr", idStr);
      sendRequest("/api/invite/draw", requestBody, callback);
   }

   public final void getButtonCategories(int library, Long pid, Callback callback) {
      // pid is sent under the key cid.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("library", library, "cid", pid);
      sendRequest("/api/index/button/categories", requestBody, callback);
   }

   public final void getChildPage(String topicId, int page, Callback callback) {
      Intrinsics.checkNotNullParameter(topicId, "topicId");
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("idStr", topicId, "page", page);
      // Uses the cached channel, so a stored copy of an earlier page may reach the callback as
      // well as the network answer.
      sendCachedRequest("/api/index/child/page", requestBody, callback);
   }

   public final void getControlConfig(int belong, int variantId, Callback callback) {
      // key and type are fixed at 0 and 1, and variantId goes out as grade.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("belong", belong, "grade", variantId, "key", 0, "type", 1);
      sendRequest("/api/support/control/config", requestBody, callback);
   }

   public final void getCourseInfo(String idStr, Callback callback) {
      Intrinsics.checkNotNullParameter(idStr, "idStr");
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("idStr", idStr);
      sendRequest("/api/course/info", requestBody, callback);
   }

   public final void getCreate3dList(int mode, String mark, int page, Callback callback) {
      Intrinsics.checkNotNullParameter(mark, "mark");
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("parentId", mode, "mark", mark, "orderBy", page);
      // mode is sent as parentId and page as orderBy.
      sendRequest("/api/user/create3d/list", requestBody, callback);
   }

   public final void getFeelsList(int tag, String tid, int param, Callback callback) {
      Intrinsics.checkNotNullParameter(tid, "tid");
      // tag goes out as page and param as type.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("page", tag, "tid", tid, "type", param);
      sendRequest("/api/user/feels/list", requestBody, callback);
   }

   public final void getFileToken(String type, int size, Callback callback) {
      // type is sent as suffix and size as contentType.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("suffix", type, "contentType", size);
      sendRequest("/api/misc/file/getToken", requestBody, callback);
   }

   public final void getIndexCategories(int flag, Callback callback) {
      // flag is sent under the key library.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("library", flag);
      sendRequest("/api/index/categories", requestBody, callback);
   }

   public final void getIndexList(int page, int size, Callback callback) {
      // page is sent as library and size as type.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("library", page, "type", size);
      sendRequest("/api/index/list", requestBody, callback);
   }

   public final void getLessonList(String idStr, int type, Callback callback) {
      Intrinsics.checkNotNullParameter(idStr, "idStr");
      // type is sent under the key page.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("idStr", idStr, "page", type);
      sendRequest("/api/course/lesson/list", requestBody, callback);
   }

   public final void sendMixCheckCode(String account, String areaCode, int sendType, int type, Callback callback) {
      Intrinsics.checkNotNullParameter(account, "account");
      // areaCode is not null-checked and may be sent as null.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("account", account, "areaCode", areaCode, "sendType", sendType, "type", type);
      sendRequest("/api/user/certification/mixCheckCode", requestBody, callback);
   }

   public final void getMoldCategories(String fastMode, Callback callback) {
      // fastMode goes out as idStr without a null check.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("idStr", fastMode);
      sendRequest("/api/mold/m2category", requestBody, callback);
   }

   public final void getMoldInside(String targetMold, int type, Integer page, Callback callback) {
      Intrinsics.checkNotNullParameter(targetMold, "targetMold");
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("idStr", targetMold, "type", type, "page", page);
      // Uses the cached channel. page may be null.
      sendCachedRequest("/api/mold/info/inside", requestBody, callback);
   }

   public final void getMoldList(List<String> ids, Callback callback) {
      // An empty list returns without any request, so callback is never invoked.
      if (ids.isEmpty()) {
        return;
      } else {
        int index = 0;
        String idStr = "";
        // at most the first 20 ids are sent
        for (int sumSize = ids.size() < 20 ? ids.size() : 20; index < sumSize; ++index) {
            // Each id is prefixed with a comma, giving ,a,b for [a, b]. drop(1) below removes the
            // leading comma, so a,b is sent.
            idStr = idStr + "," + ids.get(index);
        }

        String sliceStr = StringsKt.drop(idStr, 1);
        RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("idStr", sliceStr);
        sendRequest("/api/mold/list", requestBody, callback);
        return;
      }
   }

   public final void getPrepList(String moldId, Callback callback) {
      Intrinsics.checkNotNullParameter(moldId, "moldId");
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("idStr", moldId);
      sendRequest("/api/mold/prep/list", requestBody, callback);
   }

   public final void getRecommendFeels(int page, int type, Callback callback) {
      // The type argument goes out as tid, while the type key itself is fixed at 2.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("page", page, "tid", type, "type", 2);
      sendRequest("/api/user/feels/recommend", requestBody, callback);
   }

   public final void getSelfInfo(Callback callback) {
      // Passes a single empty string instead of key and value pairs. PofiReqCreator decides what
      // body that yields.
      sendRequest("/api/user/info/self", PofiReqCreator.Companion.createRequestBody(""), callback);
   }

   public final void getSingleConfig(String targetConfig, Callback callback) {
      Intrinsics.checkNotNullParameter(targetConfig, "targetConfig");
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("name", targetConfig);
      sendRequest("/api/support/singleConfig", requestBody, callback);
   }

   public final void getStorageList(int type, int mode, String mark, int pictureTag, String moType, Callback callback) {
      Intrinsics.checkNotNullParameter(mark, "mark");
      Intrinsics.checkNotNullParameter(moType, "moType");
      // type is sent as library, mode as parentId and pictureTag as orderBy.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("library", type, "parentId", mode, "mark", mark, "orderBy", pictureTag, "moType", moType);
      sendRequest("/api/user/storage/list", requestBody, callback);
   }

   public final void likeFeel(int version, int platform, long extraPath, Callback callback) {
      // version is sent as statue, platform as tid and extraPath as tuid.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("statue", version, "tid", platform, "tuid", extraPath);
      sendRequest("/api/user/feels/like", requestBody, callback);
   }

   public final void openMold(String id) {
      Intrinsics.checkNotNullParameter(id, "id");

      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("idStr", id);
      // There is no caller callback: the response goes to a new MoldOpenCallback, which parses it
      // as a GlobalBean.
      sendRequest("/api/mold/open", requestBody, new MoldOpenCallback());
   }

   public final void renameStorageGroup(int id, String folderName, Callback callback) {
      Intrinsics.checkNotNullParameter(folderName, "folderName");
      // id is sent alongside the new name.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("name", folderName, "id", id);
      sendRequest("/api/user/storage/group/rename", requestBody, callback);
   }

   public final void checkCdKey(String idStr, Callback callback) {
      // idStr is not null-checked and is passed through as is.
      RequestBody requestBody = PofiReqCreator.Companion.createRequestBody("idStr", idStr);
      sendRequest("/api/cdkey/check", requestBody, callback);
   }

   // Sends the request and, for an ApiCallback, also hands it the locally stored encrypted copy of an earlier response.
   public final void sendCachedRequest(String path, RequestBody body, Callback callback) {
      try {
         String url = com.renlefen.create.net.ApiService.Companion.getGLOBAL_HOST() + path;
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(url);
         requestBuilder.addHeader("x-language", PofiApplication.language);
         // cache_enable marks the request for the cache channel. This header is also part of the
         // header block hashed into the cache key below.
         requestBuilder.addHeader("cache_enable", "on");
         requestBuilder.method("POST", body);
         Request request = requestBuilder.build();
         LogUtilKt.logger(Intrinsics.stringPlus("Request pass to cache channel: ", url));
         OkHttpClient client = (OkHttpClient)this.clientLazy.getValue();
         // The network call is enqueued before the cache lookup, so it goes out even if reading or
         // decrypting the stored copy throws.
         new RealCall(client, request, false).enqueue(callback);
         // Only PofiNetCallback instances get the stored copy. Any other Callback sees only the
         // network response.
         if (callback instanceof PofiNetCallback) {
            PofiApplication application = PofiApplication.holder.getInstance();
            RequestBody requestBody = request.body();
            String bodyText;
            if (requestBody == null) {
               bodyText = "";
            } else {
               Buffer buffer = new Buffer();
               // The body is written into an okio Buffer so its text can be hashed. A missing body
               // hashes as the empty string.
               requestBody.writeTo(buffer);
               bodyText = buffer.readUtf8();
            }

            // The key is cache- followed by the MD5 of the URL and the MD5 of the body text joined
            // directly, then a dash, then the MD5 of the trimmed header block. The same path with
            // another language header or other parameters therefore maps to a different entry.
            String urlProduces = "cache-" + Md5Util.hasher.md5(url) + Md5Util.hasher.md5(bodyText) + '-' + Md5Util.hasher.md5(StringsKt.trim(request.headers().toString()).toString());

            // The empty default stands for a missing entry, which skips the replay.
            String localValue = PreferenceUtils.getLocalValue(application, urlProduces, "");
            if (localValue.length() > 0) {
               PofiNetCallback apiCallback = (PofiNetCallback)callback;
               Lazy keyLazy = (Lazy) LazyKt.lazy(TokenBytesProvider.INSTANCE);
               Lazy ivLazy = (Lazy) LazyKt.lazy(KeyBytesProvider.INSTANCE);
               Lazy transformationLazy = (Lazy) LazyKt.lazy(ValueCharsProvider.INSTANCE);
               SecretKeySpec keySpec = new SecretKeySpec((byte[]) keyLazy.getValue(), "AES");
               IvParameterSpec ivSpec = new IvParameterSpec((byte[]) ivLazy.getValue());
               Cipher cipher = Cipher.getInstance((String) transformationLazy.getValue());
               // Mode 2 is Cipher.DECRYPT_MODE. It uses the same key, IV and transformation as the
               // encrypting path, and the stored text is decoded with the same NO_WRAP Base64
               // flag.
               cipher.init(2, keySpec, ivSpec);
               byte[] decrypted = cipher.doFinal(Base64.decode(localValue, 2));
               Intrinsics.checkNotNullExpressionValue(decrypted, "encrypt");
               Charset charset = StandardCharsets.UTF_8;
               Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
               String cachedText = new String(decrypted, charset);
               Looper mainLooper = Looper.getMainLooper();
               Handler handler = new Handler(mainLooper);
               // The decrypted text reaches the callback on the main thread through
               // NetworkTaskRunnable, independent of when the network response arrives.
               handler.post(new NetworkTaskRunnable(cachedText, apiCallback, (Object)null, 2));
            }
         }
      } catch (Throwable e) {
         // Any failure, including a decryption error, is rethrown unchanged after the network call
         // has already been enqueued.
         throw sneakyThrow(e);
      }

   }

   /**
    * The generic cast is erased at runtime, so any Throwable, checked or not, is rethrown as is
    * without a throws clause. The RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
