/*
 * Shows one edition as a card with a cover image, a download or read icon, two progress bars and a
 * delete button. setEdition passes the edition to the base class, loads the cover, wires the card
 * and delete taps, and draws the first state. downloadStatus compares each update's id with that
 * edition, redraws the icons through updateStateView, and passes the state and progress to an
 * optional listener. Three XML attributes read in init decide whether tapping the card starts a
 * download and whether the progress area is shown.
 */
package com.dorvinor.newsstand.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.dorvinor.newsstand.R
import com.dorvinor.newsstand.databinding.EditionViewOtagoBinding
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.util.EditionStateImp
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtagoEditionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseEditionView(context, attrs, defStyleAttr) {

    /**
     * Passed to onDownloadClickWithScope on card taps; immediate dispatch runs the work at once
     * when the caller is already on the main thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    internal lateinit var binding: EditionViewOtagoBinding

    private var editionStateImp: EditionStateImp? = null


    private var downloadOnClick = false
    private var isLibrary = false
    /**
     * Defaults to true when the attribute is absent, unlike the other two flags, so the progress
     * area shows unless the layout turns it off.
     */
    private var downloadIcon = false


    init {
        val inflater = LayoutInflater.from(context)
        binding = EditionViewOtagoBinding.inflate(inflater, this, true)
        // Read with no default style; the typed array has to be recycled even if a read throws,
        // hence the finally.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OtagoEditionView, 0, 0)
        try {
            downloadOnClick =
                typedArray.getBoolean(R.styleable.OtagoEditionView_downloadOnClick, false)
            isLibrary = typedArray.getBoolean(R.styleable.OtagoEditionView_isLibraryEdition, false)
            downloadIcon = typedArray.getBoolean(R.styleable.OtagoEditionView_downloadIcon, true)


        } finally {
            typedArray.recycle()
        }

    }



    override fun setEdition(edition: EditionDB, publication: PublicationDB?) {
        super.setEdition(edition, publication)

        val coverLarge =
            edition.coverUrl.replace("http://", "https://").replace("_small", "_large")
        val request = Picasso.get().load(coverLarge)
        request.placeholder(R.drawable.odt_edition_placeholder)
        request.into(binding.ivCover, null)

        // Set before the library branch so that branch can override it with GONE.
        binding.flProgress.visibility = if (downloadIcon) View.VISIBLE else View.GONE
        // library editions hide the download progress and download on a tap of the card
        if (isLibrary) {
            binding.flProgress.visibility = View.GONE
            binding.cvEdition.setOnClickListener {
                onDownloadClickWithScope(coroutineScope)
            }
        }
        // When both flags are set this replaces the library listener, but both call the same
        // method.
        if (downloadOnClick) {
            binding.cvEdition.setOnClickListener {
                onDownloadClickWithScope(coroutineScope)
            }
        }

        // Redraws from edition.state right after deleteEdition returns.
        binding.ivDelete.setOnClickListener {
            deleteEdition()
            updateStateView(edition.state)
        }

        updateStateView(edition.state)
    }

    /**
     * Overrides visibility at runtime without changing the downloadIcon field, so a later
     * setEdition applies the XML value again.
     */
    fun downloadIcon(boolean:Boolean){
        if (boolean)
            binding.flProgress.visibility = View.VISIBLE
        else
            binding.flProgress.visibility = View.GONE
        invalidate()
    }

    /**
     * Maps a state to the icon and the visibility of the two bars, launched on the main
     * dispatcher. progress defaults to 100, so ENTITLED shows a full bar, while DOWNLOADING with
     * 42 sets pbDownload to 42. QUEUED and PAUSE only swap the icon and leave both bars as they
     * were.
     */
    private fun updateStateView(state: DownloadState, progress: Int = 100) {
        CoroutineScope(Dispatchers.Main).launch {
            when (state) {
                // Only logs; the view keeps its previous look.
                DownloadState.NOT_ENTITLED -> {
                    Log.e("EDITION_STATE", "NOT_ENTITLED")
                }

                DownloadState.ENTITLED, DownloadState.DOWNLOADING -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.ic_download)
                    binding.pbProcess.visibility = View.GONE
                    binding.pbDownload.visibility = View.VISIBLE
                    binding.pbDownload.progress = progress
                }
                DownloadState.DOWNLOADED -> {
                    binding.pbDownload.visibility = View.GONE
                    binding.pbProcess.visibility = View.VISIBLE
                }
                DownloadState.READY -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.ic_read)
                    binding.pbProcess.visibility = View.GONE
                    binding.pbDownload.visibility = View.VISIBLE
                }
                DownloadState.QUEUED -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.ic_queue)
                }
                DownloadState.PAUSE -> {
                    binding.ivEditionDownload.setImageResource(R.drawable.ic_pause)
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
        // Updates for other editions are ignored; ids are compared ignoring case.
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
