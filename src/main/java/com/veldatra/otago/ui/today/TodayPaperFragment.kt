/*
 * Shows one newspaper edition in a hero area with a download or read button, and lists editions in
 * a grid below it. onCreateView builds the binding by hand. onViewCreated then wires the clicks
 * and LiveData observers and asks the view model to fetch the news stand. Picking an edition in
 * the grid updates the view model, rebinds the hero and scrolls back to the top, while state
 * reports from the hero view relabel the button. The view model holds the selected edition that
 * the download and back-issue buttons act on.
 */
package com.veldatra.otago.ui.today

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.digital.otago.R
import com.veldatra.otago.ui.BackIssueActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.util.EditionStateImp
import com.dorvinor.newsstand.util.DateConverterKt.convertDateNewsStand
import com.dorvinor.newsstand.view.OtagoEditionView
import databinding.FragmentTodaysPaperBinding
import kotlinx.coroutines.launch
import observe.UiStateObserver
import app.edition.EditionListAdapter
import app.edition.FragmentClickHandler
import app.edition.RefreshListener
import app.edition.TodayPaperViewModel
import app.edition.LoginClickListener
import app.settings.login.RouterClickListener
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import toolbar.ToolbarBinding

/**
 * Implements the adapter, edition-state and click callbacks itself, so this one instance is what
 * the grid adapter, the hero view and each tappable view report to.
 */
class TodayPaperFragment : Fragment(), EditionListAdapter.OnEditionSelectedListener, EditionStateImp,
    View.OnClickListener {
    /**
     * Scoped to the navigation back-stack entry for R.id.todayPaperFragment, so it outlives this
     * fragment's view and keeps the selected edition across view recreation.
     */
    val viewModel: TodayPaperViewModel by navGraphViewModels(R.id.todayPaperFragment)
    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTodaysPaperBinding
    /**
     * Created with the fragment instance rather than with its view, so setupRecyclerView
     * reattaches the same adapter instance to each new RecyclerView.
     */
    val adapter = EditionListAdapter(this)
    /**
     * Lazy because requireContext() throws before the fragment is attached; the dialog is built on
     * first use only. It asks for a login before a paid edition downloads.
     */
    val loginDialog: Dialog by lazy {
        Dialog(requireContext()).apply {
            setContentView(R.layout.dialog_login)
            // The views are looked up on the dialog itself, which only works after setContentView
            // above has inflated the layout.
            findViewById<Button>(R.id.btn_login).setOnClickListener(
                LoginClickListener(
                    findViewById<EditText>(R.id.et_email), findViewById<EditText>(R.id.et_password),
                    findViewById<Button>(R.id.btn_login), findViewById<Button>(R.id.btn_cancel),
                    findViewById<ProgressBar>(R.id.pb_login), this@TodayPaperFragment
                )
            )
            findViewById<Button>(R.id.btn_cancel).setOnClickListener(FragmentClickHandler(this@TodayPaperFragment, 2))
            findViewById<TextView>(R.id.tv_forgot_password).setOnClickListener(FragmentClickHandler(this@TodayPaperFragment, 1))
            findViewById<TextView>(R.id.tv_contact).setOnClickListener(RouterClickListener(6, this@TodayPaperFragment))
        }
    }

    /**
     * Maps a download state to the button's label and to whether it takes taps. ENTITLED, READY
     * and any state not listed stay clickable. QUEUED, DOWNLOADING, PAUSE and DOWNLOADED block
     * taps; for example, DOWNLOADED shows the processing label and ignores taps until the state
     * becomes READY.
     */
    private fun updateButtonState(state: DownloadState) {
        when (state) {
            DownloadState.ENTITLED -> {
                binding.btnDownload.run {
                    text = getString(R.string.download)
                    isClickable = true
                }
            }
            DownloadState.QUEUED -> {
                binding.btnDownload.run {
                    text = getString(R.string.queued)
                    isClickable = false
                }
            }
            DownloadState.DOWNLOADING -> {
                binding.btnDownload.run {
                    text = getString(R.string.downloading)
                    isClickable = false
                }
            }
            DownloadState.PAUSE -> {
                binding.btnDownload.run {
                    text = getString(R.string.paused)
                    isClickable = false
                }
            }
            DownloadState.DOWNLOADED -> {
                binding.btnDownload.run {
                    text = getString(R.string.processing)
                    isClickable = false
                }
            }
            DownloadState.READY -> {
                binding.btnDownload.run {
                    text = getString(R.string.read)
                    isClickable = true
                }
            }
            else -> {
                binding.btnDownload.run {
                    text = getString(R.string.download)
                    isClickable = true
                }
            }
        }
    }

    /**
     * Fills the hero from a single edition: the edition view, the date, the size and the button
     * label all come from the same record.
     */
    fun bindEdition(edition: EditionDB) {
        binding.editionView.run {
            setEdition(edition)
            // A fresh handler replaces the previous listener on every bind.
            setOnClickListener(FragmentClickHandler(this@TodayPaperFragment, 0))
        }
        binding.tvHeroDate.text = convertDateNewsStand(edition.publicationDate)
        // The size is printed as stored with a unit appended, so a fileSize of 42 gives "42 MB".
        // No rounding or conversion happens here.
        binding.tvHeroSize.text = "${edition.fileSize} MB"
        // The label reflects the state held on this record; later changes arrive through
        // editionState.
        updateButtonState(edition.state)
    }

    private fun setupRecyclerView() {
        // The column count comes from an integer resource, so resource qualifiers can give
        // different values per screen size or orientation.
        val spanCount = resources.getInteger(R.integer.news_stand_column_count)
        binding.rvBackIssues.run {
            // A new GridLayoutManager is built on each call, which is how a configuration change
            // picks up the new span count.
            layoutManager = GridLayoutManager(activity, spanCount)
            adapter = this@TodayPaperFragment.adapter
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs only when the activity handles configuration changes itself; otherwise the view is
        // recreated and onViewCreated sets the grid up again.
        setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        val root =
            inflater.inflate(R.layout.fragment_todays_paper, container, false)
        // Required views fail with the missing view's resource name; optional ones may be null
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        val btnBackIssues: MaterialButton =
            root.findViewById<MaterialButton>(R.id.btn_back_issues) ?: missing(R.id.btn_back_issues)
        val btnDownload: MaterialButton =
            root.findViewById<MaterialButton>(R.id.btn_download) ?: missing(R.id.btn_download)
        val editionView: OtagoEditionView =
            root.findViewById<OtagoEditionView>(R.id.edition_view) ?: missing(R.id.edition_view)
        // guideline, nsv, toolbar and toolbar_layout skip the required check, so a layout without
        // them still inflates. Of these only nsv goes into the binding, which is why binding.nsv
        // is nullable.
        val guideline: Guideline? = root.findViewById(R.id.guideline)
        val nsv: NestedScrollView? = root.findViewById(R.id.nsv)
        val rvBackIssues: RecyclerView =
            root.findViewById<RecyclerView>(R.id.rv_back_issues) ?: missing(R.id.rv_back_issues)
        val srl: SwipeRefreshLayout =
            root.findViewById<SwipeRefreshLayout>(R.id.srl) ?: missing(R.id.srl)
        val toolbar: View? = root.findViewById(R.id.toolbar)
        toolbar?.let { ToolbarBinding.bind(it) }
        val toolbarLayout: View? = root.findViewById(R.id.toolbar_layout)
        toolbarLayout?.let { ToolbarBinding.bind(it) }
        val tvHeroDate: MaterialTextView =
            root.findViewById<MaterialTextView>(R.id.tv_hero_date) ?: missing(R.id.tv_hero_date)
        val tvHeroName: MaterialTextView =
            root.findViewById<MaterialTextView>(R.id.tv_hero_name) ?: missing(R.id.tv_hero_name)
        val tvHeroSize: MaterialTextView =
            root.findViewById<MaterialTextView>(R.id.tv_hero_size) ?: missing(R.id.tv_hero_size)
        binding =
			FragmentTodaysPaperBinding(root, btnBackIssues, btnDownload, editionView, nsv, rvBackIssues, srl,
				tvHeroDate, tvHeroSize)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // iv_library and iv_refresh are found outside the binding. All four controls share
        // onClick, which tells them apart by ID.
        view.findViewById<ImageView>(R.id.iv_library).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_refresh).setOnClickListener(this)
        binding.btnDownload.setOnClickListener(this)
        binding.btnBackIssues.setOnClickListener(this)
        // Pull-to-refresh goes to RefreshListener, which is given both the fragment and its root
        // view.
        binding.srl.setOnRefreshListener(RefreshListener(this, view))
        binding.editionView.setOnEditionStateChangeListener(this)
        // Both observers are tied to viewLifecycleOwner. They are removed when the view is
        // destroyed and added again on the next onViewCreated, so they never pile up.
        viewModel.uiStateLive.observe(viewLifecycleOwner, UiStateObserver(4, this))
        viewModel.paperStateLive.observe(viewLifecycleOwner, UiStateObserver(2, this))
        // The grid is set up before the first fetch, so results have an adapter to land in.
        setupRecyclerView()
        // Runs with false on every view creation; the refresh icon passes true instead.
        viewModel.fetchNewsStand(false)
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.iv_library -> {
                val action =
                    R.id.action_todayPaperFragment_to_libraryFragment
                val args = Bundle()
                findNavController().navigate(action, args, null)
            }
            R.id.iv_refresh -> {
                // The fetch and the spin animation start together; the animation does not wait for
                // the fetch to finish.
                viewModel.fetchNewsStand(true)
                (v as ImageView).startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.rotate_refresh
                    )
                )
            }
            binding.btnDownload.id -> {
                // With no selected edition the state is null, which is not READY, so the tap falls
                // through to fetchSelectedEdition. Only READY opens the reader from the hero view.
                val state = viewModel.selectedEdition?.state
                if (state == DownloadState.READY) {
                    binding.editionView.openNewsReader()
                } else {
                    viewModel.fetchSelectedEdition()
                }
            }
            binding.btnBackIssues.id -> {
                // Without a selected edition the tap is ignored. Otherwise BackIssueActivity gets
                // that edition's publicationCode under the key "publicationCode".
                viewModel.selectedEdition ?: return
                startActivity(
                    Intent(activity, BackIssueActivity::class.java)
                        .putExtra(
                            "publicationCode",
                            viewModel.selectedEdition?.publicationCode
                        )
                )
            }
        }
    }

    override fun onEditionSelected(edition: EditionDB) {
        // heroUpdated runs in the view model's scope, so it keeps going if this fragment's view
        // goes away. bindEdition below does not wait for it.
        viewModel.viewModelScope.launch {
            viewModel.heroUpdated(edition)
        }
        bindEdition(edition)
        // Scrolling by the negative of the current offset lands on the origin: with scrollY at 640
        // the call is smoothScrollBy(0, -640). Layouts without nsv skip the scroll.
        binding.nsv?.run {
            smoothScrollBy(
                0 - scrollX,
                0 - scrollY
            )
        }
    }

    override fun editionState(editionState: DownloadState, position: Int) {
        // Deferred until the fragment is at least started, so a state change arriving while
        // stopped is applied on return. It shows the state of the edition the hero shows then: the
        // report may be for the one it showed before. The position is not used.
        lifecycleScope.launchWhenStarted { updateButtonState(binding.editionView.getEdition().state) }
    }

    companion object {
        const val defaultIndex = 0
    }
}
