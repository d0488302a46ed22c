/*
 * Builds an alphabetical country list with one letter header per initial letter and shows it in a
 * RecyclerView, with a filtered search view beside it. The constructor loads all countries from a
 * JSON asset, then fills fusionList and indexMap. search() switches displayType and fills
 * searchList. Item count, view type and binding all read that flag, so they must agree with it at
 * every layout pass. Tapping a country row passes its CountryBean to updateCodeListener.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.callback.AdapterNormalListener
import com.renlefen.create.databinding.CountryCodeChildrenItemBinding
import com.renlefen.create.databinding.CountryCodeGroupItemBinding
import com.renlefen.create.databinding.CountryCodeListBinding
import com.renlefen.create.net.data.CountryBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.readAssetsFile
import com.renlefen.create.widget.slideview.CountrySelectorSlideView
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.slide.listeners.CountrySelectorRunnable

class CountryCodeAdapter(private val context:Context, private val listener: AdapterNormalListener, private val updateCodeListener: CountrySelectorSlideView.AreaCodeChangeListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Pairs each initial letter with the fusionList index of its header row, so a caller can jump
     * to a letter's section.
     */
    val indexMap = ArrayList<Pair<String, Int>>()
    /**
     * The panel that shows this list; search() posts its empty state to it. Set by the panel.
     */
    var slideView: CountrySelectorSlideView? = null
    enum class DisplayType {
        DISPLAY_NORMAL,
        DISPLAY_SEARCH
    }
    /**
     * Chooses which list backs the adapter: fusionList for the grouped view, searchList for search
     * results.
     */
    private var displayType  = DisplayType.DISPLAY_NORMAL

    /**
     * Holds header and country rows together. A header row is a CountryBean with an empty
     * areaCode.
     */
    private val fusionList = ArrayList<CountryBean>()
    private val searchList = ArrayList<CountryBean>()

    init {
        // runBlocking makes the constructor wait until the list is parsed, grouped and showList()
        // is called.
        runBlocking {
            launch {
                val countryJson = readAssetsFile("conutries.json")
                val gson = GsonUtil.instance
                val list: List<CountryBean> =
                    gson.fromJson(countryJson, object :
                        TypeToken<List<CountryBean>>() {
                    }.type)
                // Insert a group header before the first country of each initial letter
                val letters = ArrayList<String>()
                // Sorts by uppercased English name and adds a header before the first country with
                // each new first letter. For example, Albania, Algeria and Belgium give indexMap
                // [A to 0, B to 3] and rows A, Albania, Algeria, B, Belgium.
                list.sortedBy { it.countryNameEN.uppercase() }.forEach {
                    // The letter test is case-sensitive, even though the sort above ignores case.
                    if (!letters.contains(it.countryNameEN.take(1))) {
                        val firstLetter = it.countryNameEN.take(1)
                        letters.add(firstLetter)
                        indexMap.add(firstLetter to fusionList.size)
                        fusionList.add(CountryBean(firstLetter, "", "", ""))
                    }
                    fusionList.add(it)
                }
                listener.showList()
            }
        }
    }
    /**
     * The position is the one captured when the row was bound, and it indexes the list that is
     * active in that mode.
     */
    fun selectSearchItem(position:Int) {
        updateCodeListener.updateCode(searchList[position])
    }
    fun selectFusionItem(position: Int) {
        updateCodeListener.updateCode(fusionList[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (displayType == DisplayType.DISPLAY_NORMAL) {
            if (holder is CountryGroupViewHolder) {
                (holder.binding as CountryCodeGroupItemBinding).nameIndex.text = fusionList[position].ISO_code
                holder.binding.root.setOnClickListener(null)
            } else if (holder is CountryChildViewHolder) {
                // Hides a row's divider when the row directly below a header is bound, so no line
                // appears under the letter.
                if (position != 0 && fusionList[position-1].areaCode.isEmpty()) {
                    (holder.binding as CountryCodeChildrenItemBinding).line.gone()
                }
                else {
                    holder.binding.line.show()
                }
                holder.binding.countryName.text = fusionList[position].countryNameEN
                holder.binding.countryCode.text = fusionList[position].areaCode
                (holder.binding).root.setOnClickListener { selectFusionItem(position) }
            }
        } else if (displayType == DisplayType.DISPLAY_SEARCH) {
            if (holder is CountryChildViewHolder) {
                // Hides the divider on the first search result.
                if (position == 0 || position == searchList.size) {
                    (holder.binding as CountryCodeChildrenItemBinding).line.gone()
                }
                else {
                    holder.binding.line.show()
                }
                (holder.binding as CountryCodeChildrenItemBinding).countryName.text = searchList[position].countryNameEN
                holder.binding.countryCode.text = searchList[position].areaCode
                (holder.binding).root.setOnClickListener { selectSearchItem(position) }
            }
        }
    }

    /**
     * View type 1 inflates a letter header and any other type inflates a country row, as chosen by
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            CountryGroupViewHolder(
                CountryCodeGroupItemBinding.bind(
                    LayoutInflater.from(
                        context
                    ).inflate(R.layout.country_code_group_item, parent, false)
                )
            )
        } else {
            CountryChildViewHolder(
                CountryCodeChildrenItemBinding.bind(
                    LayoutInflater.from(
                        context
                    ).inflate(R.layout.country_code_children_item, parent, false)
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun search(keyword: String) {
        // Results are rebuilt from the full fusionList on every call.
        searchList.clear()
        if (keyword.isNotEmpty()) {
            fusionList.forEach {
                // Keeps a row when the query is a case-insensitive substring of its English name
                // or its area code.
                if (it.countryNameEN.indexOf(keyword, 0, true) != -1 ||
                    it.areaCode.indexOf(keyword, 0, true) != -1) {
                    searchList.add(it)
                }
            }
            // If nothing matches, posts a CountrySelectorRunnable for the slide view to the
            // recycler view instead of calling showList().
            if (searchList.isEmpty()) {
                slideView?.run {
                    (contentBinding as CountryCodeListBinding).recyclerView.post(CountrySelectorRunnable(this, 2))
                }
            }
            else {
                listener.showList()
            }
            displayType = DisplayType.DISPLAY_SEARCH
        } else {
            listener.showList()
            displayType = DisplayType.DISPLAY_NORMAL
        }
        // Refreshes the whole list because displayType may have changed, which changes the count
        // and the view types.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (displayType) {
            DisplayType.DISPLAY_NORMAL -> {
                // Rows with an empty areaCode are letter headers (type 1). All other rows are
                // countries (type 0).
                if (fusionList[position].areaCode.isEmpty()) 1 else 0
            }
            DisplayType.DISPLAY_SEARCH -> {
                // Search results never contain headers, so every row there is a country row.
                0
            }
        }
    }

    override fun getItemCount(): Int {
        return when (displayType) {
            DisplayType.DISPLAY_NORMAL -> {
                fusionList.size
            }
            DisplayType.DISPLAY_SEARCH -> {
                searchList.size
            }
        }
    }


    /**
     * Thin holders that keep the view binding so onBindViewHolder can set text and click handlers.
     */
    class CountryGroupViewHolder(val binding: CountryCodeGroupItemBinding): RecyclerView.ViewHolder(binding.root)
    class CountryChildViewHolder( val binding: CountryCodeChildrenItemBinding): RecyclerView.ViewHolder(binding.root)
}
