/*
 * Shows one edition as a cover card with page count, size and release date, plus an overlay that
 * follows its download state. Layout flags come from XML attributes once, in the init block.
 * setEdition fills the card and draws the initial state. downloadStatus callbacks then redraw the
 * overlay only for the matching edition id. Every redraw goes through updateStateView, which posts
 * the work to the main thread.
 */
package com.dorvinor.newsstand.view

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvinor.newsstand.R
import com.dorvinor.newsstand.databinding.NineEditionViewBinding
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.util.EditionStateImp
import com.dorvinor.newsstand.util.DateConverterKt.convertDateLibrary
import com.dorvinor.newsstand.util.DateConverterKt.convertDateNewsStandNine
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NineEditionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseEditionView(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so every later method can use it.
     */
    private lateinit var binding: NineEditionViewBinding
    private var editionStateImp: EditionStateImp? = null

    /**
     * Read from XML; when true, tapping the card calls onDownloadClick.
     */
    private var downloadOnClick = false
    /**
     * Chooses the hero date format over the library one in setEdition.
     */
    private var isHero = false

    init {
        binding = NineEditionViewBinding.inflate(LayoutInflater.from(context), this, true)

        // With attrs null, both flags keep their false defaults.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.NineEditionView, 0, 0
        )
        try {
            downloadOnClick = typedArray.getBoolean(R.styleable.NineEditionView_downloadOnClick, false)
            isHero = typedArray.getBoolean(R.styleable.NineEditionView_isHero, false)
        } finally {
            // Sits in finally so the TypedArray is recycled even if a read throws.
            typedArray.recycle()
        }
    }

    /**
     * Runs on Dispatchers.Main so it can be called from download callbacks on any thread.
     * downloadProgress defaults to 100, which is what ENTITLED and READY get. States not listed
     * leave the overlay as it was.
     */
    private fun updateStateView(state: DownloadState, downloadProgress: Int = 100) {
        CoroutineScope(Dispatchers.Main).launch {
            when (state) {
                DownloadState.QUEUED -> {
                    binding.flEditionView.visibility = VISIBLE
                    binding.tvEditionState.text = context.getString(R.string.queued)
                    // Keeps the bar determinate, so it shows a stored value instead of spinning.
                    binding.pbDownload.isIndeterminate = false
                }

                DownloadState.ENTITLED -> {
                    binding.flEditionView.visibility = VISIBLE
                    // Hides the delete icon and both bars, leaving only the overlay frame visible.
                    binding.ivDelete.visibility = GONE
                    binding.pbSpace.visibility = GONE
                    binding.pbDownload.visibility = GONE
                }

                DownloadState.DOWNLOADING -> {
                    binding.flEditionView.visibility = VISIBLE
                    binding.tvEditionState.text = context.getString(R.string.downloading)
                    binding.pbDownload.visibility = VISIBLE
                    // On API 24 and later the bar animates to the new value; older devices jump
                    // straight to it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.pbDownload.setProgress(downloadProgress, true)
                    } else {
                        binding.pbDownload.progress = downloadProgress
                    }
                }
                DownloadState.PAUSE -> {
                    binding.flEditionView.visibility = VISIBLE
                    binding.tvEditionState.text = context.getString(R.string.paused)
                }
                DownloadState.DOWNLOADED -> {
                    binding.flEditionView.visibility = VISIBLE
                    binding.tvEditionState.text = context.getString(R.string.processing)
                    binding.pbDownload.visibility = VISIBLE
                    binding.pbDownload.isIndeterminate = false
                }
                DownloadState.READY -> {
                    // A ready edition shows no overlay at all.
                    binding.flEditionView.visibility = GONE
                }
                else -> {
                    //No state view
                }
            }
            invalidate()
        }
    }

    override fun setEdition(edition: EditionDB, publication: PublicationDB?) {
        super.setEdition(edition, publication)
        val editionCover: String = edition.coverUrl.replace("http://", "https://").replace("_small", "_large")
        Picasso.get().load(editionCover)
            .placeholder(R.drawable.nine_edition_placeholder)
            .into(binding.ivCover, null)

        binding.tvEditionPages.text =
            context.getString(R.string.edition_page_count, edition.pageCount.toString())
        binding.tvEditionSize.text =
            context.getString(R.string.edition_size, edition.fileSize.toString())
        binding.tvEditionDate.text = if (isHero) convertDateNewsStandNine(edition.releaseDate)
        else convertDateLibrary(edition.releaseDate)

        // Without the attribute, the card has no click listener from this method.
        if (downloadOnClick) binding.cvEdition.setOnClickListener { onDownloadClick() }
        binding.ivDelete.setOnClickListener {
            deleteEdition()
            // Redraws from the state stored on the edition passed in here, after deleteEdition
            // runs.
            updateStateView(edition.state)
        }
        updateStateView(edition.state)
    }

    override fun downloadStatus(
        editionId: String,
        state: DownloadState,
        progress: Int,
        downloadPath: String,
        error: String
    ) {
        super.downloadStatus(editionId, state, progress, downloadPath, error)
        // Ids are compared ignoring case. Events for other editions pass through super and change
        // nothing here.
        if (edition.id.equals(editionId, true)) {
            editionStateImp?.editionState(state, progress)
            when (state) {
                // These two states take the default progress of 100. Every other state shows the
                // reported value, so DOWNLOADING with 42 sets the bar to 42.
                DownloadState.ENTITLED,DownloadState.READY -> {
                    updateStateView(state)
                }
                else -> {
                    updateStateView(state, progress)
                }
            }
        }
    }

    /**
     * Unlike updateStateView, this runs on the caller's thread.
     */
    fun setEditable(editable: Boolean) {
        binding.ivDelete.visibility = if (editable) VISIBLE else GONE
        invalidate()
    }

}
