/*
 * Click handler shared by five screens, chosen by kind. Kind 0 follows an index item's jump link,
 * and kind 1 opens a topic screen. Kind 2 picks one of an entity's two jump links, kind 3 sends a
 * logout request with the typed reason, and any other kind resets a category filter panel. first
 * and second hold different types for each kind and are cast inside each case, so the constructor
 * arguments must match the kind. Every case ends in return, so one branch runs per click.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.EntityBean;
import com.renlefen.create.net.data.IndexDataBean;
import com.renlefen.create.ui.LogoutActivity;
import com.renlefen.create.ui.LogoutGlobalCallback;
import com.renlefen.create.ui.MoldTopicActivity;

import java.util.Objects;

import app.ui.SearchResultAdapter.ActionListener;
import app.adapter.SelfStudyEntityAdapter;
import app.anim.VibratorUtilsKt;
import com.renlefen.create.databinding.ActivityLogOutBinding;
import app.common.AppUiKt;
import app.common.DeepLinkRouter;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import app.slide.CategoryFilterSlideView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingsClickListener2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                IndexAdapter indexAdapter = (IndexAdapter) first;
                // The holder is later cast to BigAndSmallHolder to read its position, so kind 0
                // accepts only that holder type.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;

                Intrinsics.checkNotNullParameter(indexAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                // kind 0 hands the item's jump URL to globalJumpLink, using this adapter's
                // context.
                GlobalJumpLinkUtilKt.globalJumpLink(indexAdapter.items.get(((IndexAdapter.BigAndSmallHolder) holder).getAdapterPosition()).getJump(), indexAdapter.context);
                return;
            }

            case 1: {
                IndexAdapter2 indexAdapter2 = (IndexAdapter2) first;
                IndexDataBean.IndexOutListData indexOutListData = (IndexDataBean.IndexOutListData) second;

                Intrinsics.checkNotNullParameter(indexAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(indexOutListData, "$this_run");
                Context context = indexAdapter2.getContext();
                // MoldTopicActivity receives childType 3, the data's id2 turned into a string, and
                // its title. It is started from the adapter's context.
                Intent intent = new Intent(indexAdapter2.getContext(), MoldTopicActivity.class);
                intent.putExtra("childType", 3);
                intent.putExtra("id", String.valueOf(indexOutListData.getId2()));
                intent.putExtra("title", indexOutListData.getTitle());
                context.startActivity(intent);
                return;
            }

            case 2: {
                SelfStudyEntityAdapter selfStudyEntityAdapter = (SelfStudyEntityAdapter) first;
                EntityBean.EntityData entityData = (EntityBean.EntityData) second;

                Intrinsics.checkNotNullParameter(selfStudyEntityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(entityData, "$this_run");

                Context context = selfStudyEntityAdapter.context;
                Intrinsics.checkNotNullParameter(context, "<this>");
                // Masking screenLayout with 15 keeps the screen-size bits, and 3 or more means the
                // large or extra-large size class. A large screen skips every check below and goes
                // straight to jump2.
                boolean isLargeScreen = (context.getResources().getConfiguration().screenLayout & 15) >= 3;

                if (!isLargeScreen) {
                    // Treated as an emulator unless every build property check below passes
                    boolean isEmulator = true;
                    String brand = Build.BRAND;
                    Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                    // The labelled block exits early when both brand and device start with
                    // generic, which leaves isEmulator true. Otherwise the fingerprint, hardware,
                    // model, manufacturer and product checks run in turn, and a match in any of
                    // them also leaves it true.
                    probe: {
                        if (StringsKt.startsWith(brand, "generic", false)) {
                            String device = Build.DEVICE;
                            Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
                            if (StringsKt.startsWith(device, "generic", false)) {
                                break probe;
                            }
                        }
                        String fingerprint = Build.FINGERPRINT;
                        Intrinsics.checkNotNullExpressionValue(fingerprint, "FINGERPRINT");
                        if (!StringsKt.startsWith(fingerprint, "generic", false) && !StringsKt.startsWith(fingerprint, "unknown", false)) {
                            String hardware = Build.HARDWARE;
                            Intrinsics.checkNotNullExpressionValue(hardware, "HARDWARE");
                            if (!StringsKt.contains(hardware, "goldfish", false) && !StringsKt.contains(hardware, "ranchu", false)) {
                                String model = Build.MODEL;
                                Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                                if (!StringsKt.contains(model, "google_sdk", false) && !StringsKt.contains(model, "Emulator", false) && !StringsKt.contains(model, "Android SDK built for x86", false)) {
                                    String manufacturer = Build.MANUFACTURER;
                                    Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
                                    if (!StringsKt.contains(manufacturer, "Genymotion", false)) {
                                        String product = Build.PRODUCT;
                                        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
                                        // The matches are case-sensitive substring checks, so any
                                        // product name that contains sdk, such as my_sdk_build,
                                        // counts as an emulator.
                                        if (!StringsKt.contains(product, "sdk_google", false) && !StringsKt.contains(product, "google_sdk", false) && !StringsKt.contains(product, "sdk", false) && !StringsKt.contains(product, "sdk_x86", false) && !StringsKt.contains(product, "sdk_gphone64_arm64", false) && !StringsKt.contains(product, "vbox86p", false) && !StringsKt.contains(product, "emulator", false) && !StringsKt.contains(product, "simulator", false)) {
                                            isEmulator = false;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // jump1 is used only on a screen that is not large, passes every build check
                    // and has the named package installed; every other path falls through to
                    // jump2.
                    if (!isEmulator && AppUiKt.isPackageInstalled(selfStudyEntityAdapter.context, "com.tencent.mm")) {
                        GlobalJumpLinkUtilKt.globalJumpLink(entityData.getJump1(), selfStudyEntityAdapter.context);
                        return;
                    }
                }
                GlobalJumpLinkUtilKt.globalJumpLink(entityData.getJump2(), selfStudyEntityAdapter.context);
                return;
            }

            case 3: {
                ActivityLogOutBinding logoutBinding = (ActivityLogOutBinding) first;
                LogoutActivity logoutActivity = (LogoutActivity) second;

                Intrinsics.checkNotNullParameter(logoutBinding, "$this_run");
                Intrinsics.checkNotNullParameter(logoutActivity, "this$0");
                // The reason is sent exactly as typed, empty text included, as the only reason
                // field in the request body. The response goes to a LogoutGlobalCallback bound to
                // this activity.
                ApiService pofiApi = ApiService.holder.getInstance();
                String reason = logoutBinding.etReason.getText().toString();
                LogoutGlobalCallback logoutGlobalCallback = new LogoutGlobalCallback(logoutActivity);
                // requireNonNull throws a NullPointerException here if getInstance returned null,
                // before any request is made.
                Objects.requireNonNull(pofiApi);
                pofiApi.sendRequest("/api/user/certification/logout", PofiReqCreator.Companion.createRequestBody("reason", reason), logoutGlobalCallback);
                return;
            }

            default: {
                CategoryFilterSlideView categoryFilterSlideView = (CategoryFilterSlideView) first;
                CategoryFilterAdapter2 dragAdapter = (CategoryFilterAdapter2) second;

                Intrinsics.checkNotNullParameter(categoryFilterSlideView, "this$0");
                Intrinsics.checkNotNullParameter(dragAdapter, "$dragAdapter");

                Context context = categoryFilterSlideView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                VibratorUtilsKt.vibrateTick(context);

                // restoreSelection runs before onAction is called, and the panel is hidden last.
                // The listener is optional and is skipped when null.
                dragAdapter.restoreSelection();

                ActionListener actionListener = categoryFilterSlideView.listener;
                if (actionListener != null) {
                    actionListener.onAction();
                }
                categoryFilterSlideView.hide();
                return;
            }
        }
    }
}
