/*
 * Shows one edition as a cover card with a status icon and two progress bars: pbDownload for the
 * download, pbDownload replaced by the pbProcess spinner while DOWNLOADED. XML attributes read in
 * init decide whether a tap starts a download and whether the progress frame is hidden. setEdition
 * fills the card and draws the first state. Each downloadStatus call first goes to
 * downloadListener, and then, only for the matching id, to the listener set through
 * setOnEditionStateChangeListener and to updateStateView.
 */
package com.dorvinor.newsstand.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.dorvinor.newsstand.R
import com.dorvinor.newsstand.databinding.EditionViewOsmgBinding
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.util.EditionStateImp
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OsmgEditionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseEditionView(context, attrs, defStyleAttr) {

    private lateinit var binding: EditionViewOsmgBinding
    private var downloadOnClick = false
    /**
     * When true, setEdition hides flProgress.
     */
    private var isLibrary = false
    /**
     * Set only through setOnEditionStateChangeListener; null until then, so no state is forwarded.
     */
    private var editionStateImp: EditionStateImp? = null

   /**
    * Receives the state of every download event, before the edition id is checked.
    */
   var downloadListener: ((state : DownloadState) -> Unit)? = null

    init {
        binding = EditionViewOsmgBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.OsmgEditionView, 0, 0
        )
        try {
            downloadOnClick = typedArray.getBoolean(R.styleable.OsmgEditionView_downloadOnClick, false)
            isLibrary = typedArray.getBoolean(R.styleable.OsmgEditionView_isLibraryEdition, false)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Posts the redraw to Dispatchers.Main. Single-line branches swap only the icon and leave bar
     * visibility as it was.
     */
    private fun updateStateView(state: DownloadState, downloadProgress: Int = 100) {
        CoroutineScope(Dispatchers.Main).launch {
            when (state) {
                DownloadState.NOT_ENTITLED -> {
                    // Only logged; the card is not changed for this state.
                    Log.e("EDITION_STATE", "NOT_ENTITLED")
                }
                DownloadState.QUEUED -> binding.ivEditionDownload.setImageResource(R.drawable.ic_queue)
                DownloadState.ENTITLED -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.ic_download)
                    binding.pbProcess.visibility = GONE
                    binding.pbDownload.visibility = VISIBLE
                    // Called from downloadStatus with the default, so the bar shows 100 here.
                    binding.pbDownload.progress = downloadProgress

                }
                DownloadState.DOWNLOADING -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.ic_download)
                    binding.pbProcess.visibility = GONE
                    binding.pbDownload.visibility = VISIBLE
                    binding.pbDownload.progress = downloadProgress
                }
                DownloadState.PAUSE -> binding.ivEditionDownload.setImageResource(R.drawable.ic_pause)
                DownloadState.DOWNLOADED -> {
                    // Processing after download shows the spinner instead of the progress bar.
                    binding.pbDownload.visibility = GONE
                    binding.pbProcess.visibility = VISIBLE
                }
                DownloadState.READY -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.ic_read)
                    binding.pbProcess.visibility = GONE
                    binding.pbDownload.visibility = VISIBLE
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
            .placeholder(R.drawable.odt_edition_placeholder)
            .into(binding.ivCover, null)
        if (downloadOnClick) {
            binding.cvEdition.setOnClickListener { onDownloadClick() }
        }
        if (isLibrary) {
            binding.flProgress.visibility = View.GONE
        }
        binding.ivDelete.setOnClickListener {
            deleteEdition()
            // Redraws from the state stored on the edition given to setEdition.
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
        downloadListener?.invoke(state)
        // Id match ignores case, so only the listeners above see other editions' events.
        if (edition.id.equals(editionId, true)) {
            editionStateImp?.editionState(state, progress)
            when (state) {
                // ENTITLED and READY ignore the reported progress and use 100. Other states pass
                // it through, so PAUSE with 30 keeps the icon change with progress 30.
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
     * Shows or hides the delete icon on the caller's thread, without invalidate.
     */
    fun editMode(editable: Boolean) {
        binding.ivDelete.visibility = if (editable) VISIBLE else GONE
    }

    fun setOnEditionStateChangeListener(editionStateImp: EditionStateImp) {
        this.editionStateImp = editionStateImp
    }

}
