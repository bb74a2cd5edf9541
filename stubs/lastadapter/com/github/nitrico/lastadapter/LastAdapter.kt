// Stand-in for the LastAdapter library (not served by Maven Central): written here from the
// app's callers, with only the members they use.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each item of list in the row layout mapped to its class, bound to the data binding
 * variable with the given id. An ObservableList is followed as it changes.
 */
class LastAdapter(
    private val list: List<Any>,
    private val variable: Int,
    stableIds: Boolean = false
) : RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val types = LinkedHashMap<Class<*>, Type<*>>()

    private val callback = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeChanged(start, count)
        override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeInserted(start, count)
        override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeRemoved(start, count)
        override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) =
            notifyDataSetChanged()
    }

    init {
        setHasStableIds(stableIds)
    }

    fun map(itemClass: Class<*>, type: Type<*>) = apply { types[itemClass] = type }

    inline fun <reified T : Any> map(type: Type<*>) = map(T::class.java, type)

    inline fun <reified T : Any> map(layout: Int) = map(T::class.java, Type<ViewDataBinding>(layout))

    inline fun <reified T : Any, B : ViewDataBinding> map(layout: Int, noinline setup: Type<B>.() -> Unit = {}) =
        map(T::class.java, Type<B>(layout).apply(setup))

    fun into(recyclerView: RecyclerView) = apply { recyclerView.adapter = this }

    @Suppress("UNCHECKED_CAST")
    private fun typeAt(position: Int): Type<ViewDataBinding> {
        val item = list[position]
        val type = types[item.javaClass] ?: types.entries.first { it.key.isInstance(item) }.value
        return type as Type<ViewDataBinding>
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = typeAt(position).layout

    override fun getItemId(position: Int) = (list[position] as? StableId)?.stableId ?: RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        val holder = Holder(binding)
        val type = types.values.first { it.layout == viewType }
        @Suppress("UNCHECKED_CAST")
        (type as Type<ViewDataBinding>).click?.let { click -> binding.root.setOnClickListener { click(holder) } }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(variable, list[position])
        typeAt(position).bind?.invoke(holder)
        holder.binding.executePendingBindings()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (list as? ObservableList<Any>)?.addOnListChangedCallback(callback)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        (list as? ObservableList<Any>)?.removeOnListChangedCallback(callback)
    }
}
