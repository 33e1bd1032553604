/*
 * Shows publication-and-edition pairs as tiles in a RecyclerView and reports taps through a
 * listener. The caller pushes data with submit, which swaps the backing list. Binding then reads
 * that list by position to fill the publication name and edition view, and wires a click that
 * hands the edition to the listener.
 */
package app.edition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.edition.databinding.EditionItemBinding
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.PublicationAndEdition
import com.dorvinor.newsstand.util.DownloadUtilImp

class EditionListAdapter(val onEditionSelected: OnEditionSelectedListener) :
    RecyclerView.Adapter<EditionListAdapter.EditionViewHolder>() {

    interface OnEditionSelectedListener {
        fun onEditionSelected(edition: EditionDB)
    }

    private val editions = ArrayList<PublicationAndEdition>()

    init {
        editions.addAll(emptyList())
    }

    inner class EditionViewHolder(val binding: EditionItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        DownloadUtilImp

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditionViewHolder {
        return EditionViewHolder(
            EditionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /** Replaces the tiles with the given publications' editions. */
    fun submit(list: List<PublicationAndEdition>) {
        editions.clear()
        editions.addAll(list)
        // Every row is redrawn, because no per-item diff is computed after the list is swapped.
        notifyDataSetChanged()
    }

    override fun getItemCount() = editions.size

    override fun onBindViewHolder(holder: EditionViewHolder, position: Int) {
        val edition = editions[position]
        holder.binding.publicationName.text = edition.publication.name
        holder.binding.baseEdition.setEdition(edition.edition)
        holder.binding.baseEdition.downloadIcon(false)
        // A new listener is set on each bind and captures this position's item, so a recycled view
        // reports the edition it currently shows.
        holder.binding.baseEdition.setOnClickListener {
            onEditionSelected.onEditionSelected(edition.edition)
        }
    }
}
