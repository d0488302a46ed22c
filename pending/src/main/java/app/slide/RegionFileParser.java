/*
 * Reads a region list of "key|name" lines into a three-level tree and hands it to the slide view
 * on the main thread. The number of "_"-separated parts in the key gives the level. Each level-2
 * or level-3 line is attached to the latest entry of the level above, so the input must list every
 * region before its children. Each entry also gets a one-letter sort key. The stream is closed in
 * every case, including failures.
 */
package app.slide;

import android.os.Handler;
import android.os.Looper;

import com.renlefen.create.net.data.RegionDataNew;
import com.renlefen.create.widget.slideview.SelectRegionSlideView;

import chars.ProfileService;
import tasks.RegionResultRunnable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegionFileParser implements Runnable {
    public final InputStream fileStream;
    /**
     * Callers set this when the file name contains "zh".
     */
    public final boolean pinyinMode;
    public final SelectRegionSlideView slideView;

    @Override
    public final void run() {
        try {
            InputStream inputStream = this.fileStream;
            boolean usePinyin = this.pinyinMode;
            SelectRegionSlideView parent = this.slideView;
            int flag = SelectRegionSlideView.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(inputStream, "$fileInputStream");
            Intrinsics.checkNotNullParameter(parent, "this$0");
            // The reader uses the platform default charset, and lines are read until readLine
            // returns null at end of stream.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            ArrayList<RegionDataNew> dataList = new ArrayList<>();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // fields[0] is the key and fields[1] the display name; a line without "|" makes
                // fields.get(1) throw, which ends the parse.
                List<String> fields = StringsKt.split(readLine, new String[]{"|"}, false, 0);
                // The number of '_'-separated key parts is the region level (1-3)
                List<String> splitKey = StringsKt.split(fields.get(0), new String[]{"_"}, false, 0);
                String firstLetter;
                String sortKey;
                if (usePinyin) {
                    // Only the first character of the name is converted, and an empty name makes
                    // substring throw.
                    String substring = fields.get(1).substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    // True when the one-character string is non-empty; each character is then
                    // mapped to its pinyin initial.
                    if ((substring.length() != 0 ? 0 : 1) == 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < substring.length(); i++) {
                            stringBuffer.append(ProfileService.pinyinInitial(substring.charAt(i)));
                            if (i != substring.length() - 1) {
                                stringBuffer.append("");
                            }
                        }
                        substring = stringBuffer.toString();
                    }
                    String str = substring;
                    // A blank pinyin result falls back to "A"; otherwise the first character of
                    // the result becomes the sort key.
                    if (str == null || StringsKt.isBlank(str)) {
                        firstLetter = "A";
                    } else {
                        firstLetter = str.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(firstLetter, "this as java.lang.String…ing(startIndex, endIndex)");
                    }
                    sortKey = firstLetter;
                } else {
                    // Without pinyin, the key's last part supplies the letter, so key "cn_bj"
                    // gives "B".
                    String lastInitial = splitKey.get(splitKey.size() - 1).substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(lastInitial, "this as java.lang.String…ing(startIndex, endIndex)");
                    String upperCase = lastInitial.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    sortKey = upperCase;
                }
                // A key with more than three parts matches no case, and that line is skipped.
                switch (splitKey.size()) {
                    case 1:
                        // A level-1 entry starts a new top-level node with an empty child list,
                        // ready for level-2 lines.
                        dataList.add(new RegionDataNew(sortKey, splitKey.get(splitKey.size() - 1), fields.get(1), 1, new ArrayList()));
                        continue;
                    case 2:
                        // A level-2 line before any level-1 line makes dataList.get(-1) throw.
                        List<RegionDataNew> children = dataList.get(dataList.size() - 1).getList();
                        if (children != null) {
                            children.add(new RegionDataNew(sortKey, splitKey.get(splitKey.size() - 1), fields.get(1), 2, new ArrayList()));
                            continue;
                        } else {
                            continue;
                        }
                    case 3:
                        List<RegionDataNew> secondLevel = dataList.get(dataList.size() - 1).getList();
                        if (secondLevel != null) {
                            // A level-3 entry goes under the last child of the last top-level
                            // entry; if that entry has no children yet, get(-1) throws.
                            List<RegionDataNew> thirdLevel = secondLevel.get(secondLevel.size() - 1).getList();
                            if (thirdLevel != null) {
                                thirdLevel.add(new RegionDataNew(sortKey, splitKey.get(splitKey.size() - 1), fields.get(1), 3, new ArrayList()));
                                // This break leaves only the switch, so the loop goes on to the
                                // next line, just as continue does.
                                break;
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                }
            }
            // The finished list is handed to the slide view through the main looper, so its views
            // change on the UI thread.
            new Handler(Looper.getMainLooper()).post(new RegionResultRunnable(parent, dataList, 5));
        } catch (Throwable thrown) {
            // Read and parse errors leave run unchecked after the finally block closes the stream,
            // and no result is posted.
            throw sneakyThrow(thrown);
        } finally {
            // Closing the stream also releases what the reader holds
            if (this.fileStream != null) {
                try {
                    this.fileStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public RegionFileParser(InputStream inputStream, boolean pinyinMode, SelectRegionSlideView selectRegionSlideView) {
        this.fileStream = inputStream;
        this.pinyinMode = pinyinMode;
        this.slideView = selectRegionSlideView;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
