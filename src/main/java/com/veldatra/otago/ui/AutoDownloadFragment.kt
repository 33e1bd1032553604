/*
 * Shows the publications on the auto-download settings screen and starts the auto-download worker
 * chain the first time the screen opens. onCreateView inflates the binding, runs the one-time
 * scheduling behind a preference flag, and builds the adapter, whose callback passes edited
 * publications to the view model. onViewCreated has to run after it because it attaches that
 * adapter. The list is fetched on the IO dispatcher, then diffed and applied on the main thread.
 */
package com.veldatra.otago.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.digital.otago.R
import com.digital.otago.databinding.FragmentAutoDownloadBinding
import com.dorvinor.newsstand.viewModel.OtagoViewModel
import com.dorvinor.newsstand.test.service.AutoDownloadManager
import com.dorvinor.reader.util.Constants
import com.dorvinor.reader.util.SharedPrefUtil
import app.edition.ui.PublicationAdapter
import app.edition.ui.PublicationDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoDownloadFragment : Fragment() {


    private lateinit var adapter: PublicationAdapter
    private lateinit var binding: FragmentAutoDownloadBinding

    /**
     * Scoped to the navigation graph with id autoDownloadFragment, so it outlives this fragment's
     * view and is shared within that graph.
     */
    private val viewModel by navGraphViewModels<OtagoViewModel>(R.id.autoDownloadFragment)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAutoDownloadBinding.inflate(inflater, container, false)


        // The first visit enqueues the daily auto-download run; each run enqueues the next.
        val prefs = SharedPrefUtil.customPrefs(requireContext(), "SMEDIA_PREFERENCE_KEY")
        if (!prefs.getBoolean(Constants.WORK_MANAGER_INIT_KEY, false)) {
            AutoDownloadManager.initNextWorker(requireContext().applicationContext)
            // The flag is written only after scheduling returns, so if initNextWorker throws, the
            // flag stays unset and the next visit tries again.
            SharedPrefUtil.set(prefs, Constants.WORK_MANAGER_INIT_KEY, true)
        }

        // A fresh adapter is made on each view creation, so the list starts empty until the load
        // in onViewCreated fills it.
        adapter = PublicationAdapter(viewModel) { publicationDB ->
            viewModel.updatePublication(publicationDB)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvAutoDownload.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAutoDownload.adapter = adapter

        view.findViewById<TextView>(R.id.tv_settings_toolbar_text).text = getString(R.string.auto_download_edition)

        view.findViewById<TextView>(R.id.tv_settings_toolbar_back).setOnClickListener {
            findNavController().navigateUp()
        }

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val newItems = viewModel.getPublications()
                withContext(Dispatchers.Main) {
                    // The diff is computed before the old list is cleared because the callback
                    // compares against adapter.publications. The swap and dispatch happen together
                    // on Main so the adapter never sees a changed list without matching updates.
                    val diffResult = DiffUtil.calculateDiff(PublicationDiffCallback(adapter.publications, newItems))
                    adapter.publications.clear()
                    adapter.publications.addAll(newItems)
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }
        }

    }

}
