/*
 * Parses a line-based region list from a stream into a tree up to three levels deep, then hands
 * the tree to the main thread. Each line's code is split on underscores, and the number of
 * segments gives its depth. A node is attached under the most recently added node one level up, so
 * the input must list every parent before its children. The type decides both the expected target
 * and the runnable that carries the result. Both branches parse the same way. run() does blocking
 * reads, and only the posted runnable touches the UI.
 */
package app.listener

import android.os.Handler
import android.os.Looper
import app.widget.ViewActionRunnable
import com.github.promeg.pinyinhelper.Pinyin
import com.renlefen.create.net.data.RegionDataNew
import com.renlefen.create.ui.fragment.ChangeLocationPadFragment
import com.renlefen.create.ui.fragment.FragmentUiRunnable
import com.renlefen.create.widget.slideview.SelectRegionSlideView
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class RegionFileLoader(val inputStream: InputStream,val isEn: Boolean, val target: Any,val type:Int): Runnable {

    override fun run(){
        when(type){
            0->{
                // The cast throws ClassCastException unless type 0 is paired with a
                // ChangeLocationPadFragment.
                val fragment = target as ChangeLocationPadFragment
                val reader = BufferedReader(InputStreamReader(inputStream))
                var line: String? = null
                val resultData = mutableListOf<RegionDataNew>()
                reader.use {
                // readLine returns null at the end of the stream, which ends the loop. Until then,
                // line holds the current text.
                while ((reader.readLine().also { line = it }) != null) {
                    // 根据第一个字段以„_„进行分割
                    val parts = line?.split("|")
                    // The depth is the number of underscore segments: "11" is 1, "11_01" is 2 and
                    // "11_01_03" is 3.
                    val numbers = parts!![0].split("_")
                    //获取侧边栏索引
                    val tmp = if(isEn){
                        val pinyin = Pinyin.toPinyin(parts!![1].substring(0,1), "")
                        if(pinyin.isNullOrBlank())"A" else pinyin.substring(0,1)
                    }else{
                        numbers.get(numbers.size - 1).substring(0, 1).uppercase()
                    }
                    //判断层级关系，并添加到对应层级的list里
                    when (numbers.size) {
                        1 -> {
                            resultData.add(
                                RegionDataNew(
                                    tmp,
                                    numbers.get(numbers.size - 1),
                                    parts!![1],
                                    1,
                                    ArrayList()
                                )
                            )
                        }

                        2 -> {
                            // The node is attached to the last top-level node. A depth-2 line that
                            // comes before any depth-1 line makes get(-1) throw.
                            resultData.get(resultData.size - 1).list?.add(
                                RegionDataNew(
                                    tmp,
                                    numbers.get(numbers.size - 1),
                                    parts!![1],
                                    2,
                                    ArrayList()
                                )
                            )
                        }

                        3 -> {
                            // This walks to the last child of the last top-level node. For
                            // example, after "11|A" and "11_01|B", the line "11_01_03|C" lands
                            // under B. It throws if that top-level node has no children yet.
                            resultData.get(resultData.size - 1).list?.get(
                                (resultData.get(
                                    resultData.size - 1
                                ).list?.size!! - 1)
                            )?.list?.add(
                                RegionDataNew(
                                    tmp,
                                    numbers.get(numbers.size - 1),
                                    parts!![1],
                                    3,
                                    ArrayList()
                                )
                            )
                        }
                    }
                }
                }


                // The whole tree is built before one single post, so the UI receives the complete
                // list and never a partial one.
                Handler(Looper.getMainLooper()).post(FragmentUiRunnable(2,fragment,resultData))
            }
            else->{
                // For any type other than 0, the target must be a SelectRegionSlideView.
                val view = target as SelectRegionSlideView
                val reader = BufferedReader(InputStreamReader(inputStream))
                var line: String? = null
                val resultData = mutableListOf<RegionDataNew>()
                reader.use {
                while ((reader.readLine().also { line = it }) != null) {
                    // 根据第一个字段以„_„进行分割
                    val parts = line?.split("|")
                    val numbers = parts!![0].split("_")
                    //获取侧边栏索引
                    val tmp = if(isEn){
                        val pinyin = Pinyin.toPinyin(parts!![1].substring(0,1), "")
                        if(pinyin.isNullOrBlank())"A" else pinyin.substring(0,1)
                    }else{
                        numbers.get(numbers.size - 1).substring(0, 1).uppercase()
                    }
                    //判断层级关系，并添加到对应层级的list里
                    when (numbers.size) {
                        1 -> {
                            resultData.add(
                                RegionDataNew(
                                    tmp,
                                    numbers.get(numbers.size - 1),
                                    parts!![1],
                                    1,
                                    ArrayList()
                                )
                            )
                        }

                        2 -> {
                            resultData.get(resultData.size - 1).list?.add(
                                RegionDataNew(
                                    tmp,
                                    numbers.get(numbers.size - 1),
                                    parts!![1],
                                    2,
                                    ArrayList()
                                )
                            )
                        }

                        3 -> {
                            resultData.get(resultData.size - 1).list?.get(
                                (resultData.get(
                                    resultData.size - 1
                                ).list?.size!! - 1)
                            )?.list?.add(
                                RegionDataNew(
                                    tmp,
                                    numbers.get(numbers.size - 1),
                                    parts!![1],
                                    3,
                                    ArrayList()
                                )
                            )
                        }
                    }
                }
                }
                // This is the same hand-off as in the first branch, carried by ViewActionRunnable
                // instead.
                Handler(Looper.getMainLooper()).post(ViewActionRunnable(8,view,resultData))
            }
        }
    }

}
