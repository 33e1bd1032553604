/*
 * Shows one edition as a card with a cover, a download, pause or read icon, two progress bars and
 * a delete button. setEdition hands the edition to the base class, loads the cover without a fade,
 * wires the taps and draws the first state. downloadStatus first notifies downloadListener with
 * every state it receives, then filters by edition id before redrawing and notifying the state
 * listener. Only two XML flags are read, so the progress area shows unless the view is a library
 * edition.
 */
package com.dorvinor.newsstand.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.dorvinor.newsstand.R
import com.dorvinor.newsstand.databinding.EditionViewWanBinding
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.util.EditionStateImp
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WanEditionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseEditionView(context, attrs, defStyleAttr) {
    internal lateinit var binding: EditionViewWanBinding

    private var editionStateImp: EditionStateImp? = null

    /**
     * Public but read only inside setEdition, so changing it afterwards does not add or remove the
     * card's tap listener.
     */
    var downloadOnClick = false
    private var isLibrary = false

    /**
     * Called before the id check, so it also hears the states of other editions.
     */
    var downloadListener: ((DownloadState) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = EditionViewWanBinding.inflate(inflater, this, true)
        // Read with no default style and recycled in the finally.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WanEditionView, 0, 0)
        try {
            downloadOnClick =
                typedArray.getBoolean(R.styleable.WanEditionView_downloadOnClick, false)
            isLibrary = typedArray.getBoolean(R.styleable.WanEditionView_isLibraryEdition, false)

        } finally {
            typedArray.recycle()
        }

    }

    override fun setEdition(edition: EditionDB, publication: PublicationDB?) {
        super.setEdition(edition, publication)

        // Forces HTTPS and swaps _small for _large in the cover URL.
        val coverLarge =
            edition.coverUrl.replace("http://", "https://").replace("_small", "_large")
        val request = Picasso.get().load(coverLarge)
        request.placeholder(R.drawable.wan_placeholder)
        // Skips the fade-in when the image arrives.
        request.noFade()
        request.into(binding.ivCover, null)

        if (downloadOnClick) {
            // Calls the base onDownloadClick directly, with no coroutine scope.
            binding.cvEdition.setOnClickListener { onDownloadClick() }
        }
        // library editions hide the download progress
        if (isLibrary) {
            binding.flProgress.visibility = View.GONE
        }

        binding.ivDelete.setOnClickListener {
            deleteEdition()
            // Redraws from edition.state right after deleteEdition returns.
            updateStateView(edition.state)
        }

        updateStateView(edition.state)
    }

    /**
     * ENTITLED always fills pbDownload to 100 whatever progress is passed. DOWNLOADING shows the
     * pause icon and sets the given progress but leaves bar visibility untouched. DOWNLOADED and
     * READY both hide pbProcess, and only READY changes the icon. QUEUED and PAUSE share the pause
     * icon.
     */
    private fun updateStateView(state: DownloadState, progress: Int = 100) {
        CoroutineScope(Dispatchers.Main).launch {
            when (state) {
                // Only logs; the view keeps its previous look.
                DownloadState.NOT_ENTITLED -> {
                    Log.e("EDITION_STATE", "NOT_ENTITLED")
                }

                DownloadState.ENTITLED -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.wan_download)
                    binding.pbProcess.visibility = View.GONE
                    binding.pbDownload.visibility = View.VISIBLE
                    binding.pbDownload.progress = 100
                }
                DownloadState.DOWNLOADING -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.wan_pause)
                    binding.pbDownload.progress = progress
                }
                DownloadState.READY -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.wan_read)
                    binding.pbProcess.visibility = View.GONE
                    binding.pbDownload.visibility = View.VISIBLE
                }
                DownloadState.DOWNLOADED -> {
                    binding.pbProcess.visibility = View.GONE
                    binding.pbDownload.visibility = View.VISIBLE
                }
                DownloadState.QUEUED -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.wan_pause)
                }
                DownloadState.PAUSE -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.wan_pause)
                }
                else -> {
                }
            }
            invalidate()
        }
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
        // Ids are compared ignoring case; other editions stop here.
        if (edition.id.equals(editionId, true)) {
            editionStateImp?.editionState(state, progress)
            when (state) {
                // ENTITLED and READY use the default progress of 100, and every other state passes
                // the reported value.
                DownloadState.ENTITLED -> {
                    updateStateView(state = state)
                }
                DownloadState.READY -> {
                    updateStateView(state)
                }
                else -> {
                    updateStateView(state, progress)
                }
            }
        }
    }

    /**
     * Shows or hides the delete button, which setEdition has wired to deleteEdition.
     */
    fun editMode(edit: Boolean) {
        if (edit)
            binding.ivDelete.visibility = View.VISIBLE
        else
            binding.ivDelete.visibility = View.GONE
    }

    /**
     * The listener receives the state and progress of each update that matches this edition.
     */
    fun setOnEditionStateChangeListener(editionStateImp: EditionStateImp) {
        this.editionStateImp = editionStateImp
    }
}
