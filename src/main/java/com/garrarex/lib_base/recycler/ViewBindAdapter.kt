package com.garrarex.lib_base.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Adapter set up inside bindAdapter: the items, the binding each item inflates, how an item is
 * shown and what a click or a long click on it does.
 */
class ViewBindAdapter<T> : RecyclerView.Adapter<ViewBindViewHolder>() {

    /**
     * The shown items. Changes show after a notify call.
     */
    var dataList: MutableList<T> = mutableListOf()

    internal var layoutManger: RecyclerView.LayoutManager? = null

    private lateinit var bindingCreator: (ViewGroup, Int) -> ViewBinding

    private var convert: ((ViewBindViewHolder, T, Int) -> Unit)? = null

    private var itemClick: ((View, T, Int) -> Unit)? = null

    private var itemLongClick: ((View, T, Int) -> Unit)? = null

    /**
     * The list is kept, not copied, so later changes to it show after a notify call.
     */
    @JvmName("setDataListOf")
    fun setDataList(list: MutableList<T>) {
        dataList = list
    }

    fun setLayoutManger(layoutManager: RecyclerView.LayoutManager) {
        layoutManger = layoutManager
    }

    fun createViewHolder(creator: (parent: ViewGroup, viewType: Int) -> ViewBinding) {
        bindingCreator = creator
    }

    fun onConvert(convert: (holder: ViewBindViewHolder, item: T, position: Int) -> Unit) {
        this.convert = convert
    }

    fun onItemClick(click: (view: View, item: T, position: Int) -> Unit) {
        itemClick = click
    }

    fun onItemLongClick(longClick: (view: View, item: T, position: Int) -> Unit) {
        itemLongClick = longClick
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindViewHolder {
        val holder = ViewBindViewHolder(bindingCreator(parent, viewType))
        // The position is read at the tap, so rows moved by an insert or a removal report their
        // current one.
        itemClick?.let { click ->
            holder.itemView.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    click(view, dataList[position], position)
                }
            }
        }
        itemLongClick?.let { longClick ->
            holder.itemView.setOnLongClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    longClick(view, dataList[position], position)
                }
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewBindViewHolder, position: Int) {
        convert?.invoke(holder, dataList[position], position)
    }
}

/**
 * bindAdapter's block in the form that names the adapter as its parameter.
 */
fun interface AdapterConfig<T> {
    fun config(adapter: ViewBindAdapter<T>)
}

/**
 * Sets up a ViewBindAdapter in block and puts it on this RecyclerView. Without setLayoutManger the
 * list keeps the layout manager it has, else it gets a vertical LinearLayoutManager.
 */
fun <T> RecyclerView.bindAdapter(block: ViewBindAdapter<T>.() -> Unit): ViewBindAdapter<T> {
    val viewBindAdapter = ViewBindAdapter<T>().apply(block)
    layoutManager = viewBindAdapter.layoutManger ?: layoutManager ?: LinearLayoutManager(context)
    adapter = viewBindAdapter
    return viewBindAdapter
}

fun <T> RecyclerView.bindAdapter(block: AdapterConfig<T>): ViewBindAdapter<T> =
    bindAdapter<T> { block.config(this) }

@JvmName("bindAdapterTo")
fun <T> bindAdapter(recyclerView: RecyclerView, block: ViewBindAdapter<T>.() -> Unit): ViewBindAdapter<T> =
    recyclerView.bindAdapter(block)
