package app.camera;

import android.database.sqlite.SQLiteDatabase;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.slide.MoveFolderSlideView;
import app.ui2.CategoryFragment2;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * One adapter class serves several callback interfaces. Each method casts target to the type that
 * method needs, so target must match the interface the instance is handed to, or a
 * ClassCastException follows.
 */
public final class FileRuleLoader implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, p4.j_2.a_2, y5.w_2.a_2, com.google.android.exoplayer2.util.ListenerSet.Event, e7.g0_2.a_2, OnRefreshListener, OnLoadMoreListener {
    public final Object target;

    @Override
    public final void a(File file) {
        List slaves = (List) this.target;
        Intrinsics.checkNotNullParameter(slaves, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        q4.b_2.a_2 companion = q4.b_2.m;
        HashMap fromDisk = null;
        // When b5.a_2.b reports true for q4.h_2, parsing is skipped, fromDisk stays null and no
        // model or rule fetch happens.
        if (!b5.a_2.b(q4.h_2.class)) {
            // Layout: 4-byte little-endian header length, JSON header of tensor shapes, then the float data.
            try {
                FileInputStream inputStream = new FileInputStream(file);
                // available() is taken as the file length and the whole file is read into one
                // array.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Files shorter than four bytes yield no tensors.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = header.getInt();
                    // i is the running read offset. With a 100-byte header, the first tensor
                    // starts at byte 104.
                    int i = headerLength + 4;
                    if (available >= i) {
                        JSONObject json = new JSONObject(new String(bytes, 4, headerLength, rh.a_2.b));
                        JSONArray names = json.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        int i2 = length - 1;
                        if (i2 >= 0) {
                            int i3 = 0;
                            while (true) {
                                int i4 = i3 + 1;
                                keys[i3] = names.getString(i3);
                                if (i4 > i2) {
                                    break;
                                }
                                i3 = i4;
                            }
                        }
                        // Data blocks are consumed in sorted key order, so the file must store its
                        // float blocks in that same order.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap tensors = new HashMap();
                        for (int i5 = 0; i5 < length; i5++) {
                            String key = keys[i5];
                            if (key != null) {
                                JSONArray shape = json.getJSONArray(key);
                                int length2 = shape.length();
                                int[] dims = new int[length2];
                                int i6 = 1;
                                int i7 = length2 - 1;
                                if (i7 >= 0) {
                                    int i8 = 0;
                                    while (true) {
                                        int i9 = i8 + 1;
                                        dims[i8] = shape.getInt(i8);
                                        // i6 ends as the element count: shape [2,3] gives 6
                                        // floats, 24 bytes. An empty shape counts as one element.
                                        i6 *= dims[i8];
                                        if (i9 > i7) {
                                            break;
                                        }
                                        i8 = i9;
                                    }
                                }
                                int i10 = i6 * 4;
                                int i11 = i10 + i;
                                // One tensor running past the end discards every tensor, not just
                                // the last.
                                if (i11 > available) {
                                    tensors = null;
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, i, i10).order(ByteOrder.LITTLE_ENDIAN);
                                q4.a_2 tensor = new q4.a_2(dims);
                                data.asFloatBuffer().get(tensor.c, 0, i6);
                                tensors.put(key, tensor);
                                i = i11;
                            }
                        }
                        fromDisk = tensors;
                    }
                }
            } catch (Exception e) {
            } catch (Throwable t) {
                b5.a_2.a(t, q4.h_2.class);
            }
        }
        q4.b_2 model = null;
        if (fromDisk != null) {
            HashMap mappedTensors = new HashMap();
            Map mapping = null;
            if (!b5.a_2.b(q4.b_2.class)) {
                try {
                    mapping = q4.b_2.n;
                } catch (Throwable t) {
                    b5.a_2.a(t, q4.b_2.class);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) fromDisk.entrySet()) {
                String key = (String) entry.getKey();
                // Mapped keys are renamed. A key mapped to null drops the entire map.
                if (mapping.containsKey(entry.getKey())) {
                    key = (String) mapping.get(entry.getKey());
                    if (key == null) {
                        mappedTensors = null;
                        break;
                    }
                }
                mappedTensors.put(key, entry.getValue());
            }
            if (mappedTensors != null) {
                try {
                    // If construction fails, model stays null and no slave rules are fetched.
                    model = new q4.b_2(mappedTensors, null);
                } catch (Exception e) {
                }
            }
        }
        if (model != null) {
            Iterator it = slaves.iterator();
            while (it.hasNext()) {
                q4.e_2.b_2 slave = (q4.e_2.b_2) it.next();
                // Name is a, d and "_rule" joined by underscores, e.g. "face_3_rule".
                String ruleFileName = ServiceUtils.appendAndBuild(new StringBuilder().append(slave.a).append('_'), slave.d, "_rule");
                String ruleUrl = slave.c;
                q4.f_2 callback = new q4.f_2(slave, model);
                File ruleFile = new File(q4.h_2.c(), ruleFileName);
                // An existing file or no URL skips the download and hands the file straight to the
                // callback.
                if (ruleUrl == null || ruleFile.exists()) {
                    callback.a(ruleFile);
                } else {
                    new p4.j_2(ruleUrl, ruleFile, callback).execute(new String[0]);
                }
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        c6.u1.c_2 listener = (c6.u1.c_2) obj;
        int i = c6.n0_2.m0;
        listener.F(((c6.r1_2) this.target).m);
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        ((CoinExchangeFragment) this.target).releaseCompleter = completer;
        // The returned string only labels the future for debugging.
        return "ClosingDeferrableSurfaceFuture[session=" + this.target + "]";
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        MoveFolderSlideView view = (MoveFolderSlideView) this.target;
        int i = MoveFolderSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The page is advanced before reloading so loadFolderList requests the next page.
        view.page++;
        view.loadFolderList();
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout it) {
        CategoryFragment2 fragment = (CategoryFragment2) this.target;
        CategoryFragment2.Companion companion = CategoryFragment2.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.loadIndexData();
    }

    public FileRuleLoader(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        y5.w_2 store = (y5.w_2) this.target;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        n5.b_2 encoding = y5.w_2.z;
        Objects.requireNonNull(store);
        // Dropped-event records are cleared and the upload time is stamped with store.v.a() in the
        // same transaction callback.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.v.a()).execute();
        return null;
    }
}
