/*
 * Builds the reader's slide-in menu: it opens the clipping and thumbnail screens, lists sections,
 * searches articles and shows a clipping count badge. Every action goes through the
 * activity-scoped ReaderViewModel. Page jumps are sent as openPageZoomEvent triples, and the menu
 * closes itself through fcv. Section and article lists come from LiveData on the view model.
 * Search results are filtered here in the fragment.
 */
package com.dorvinor.reader.activity

import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvinor.reader.R
import com.dorvinor.reader.adapter.SearchAdapter
import com.dorvinor.reader.adapter.SectionAdapter
import com.dorvinor.reader.databinding.FragmentMenuBinding
import com.dorvinor.reader.model.ArticleDB
import com.dorvinor.reader.model.TocDB
import com.dorvinor.reader.viewModel.ReaderViewModel
import java.util.regex.Pattern

class MenuFragment : Fragment() {

	private var _binding: FragmentMenuBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
	 * because _binding is null there.
	 */
	val binding get() = _binding!!

	private lateinit var sectionAdapter: SectionAdapter
	lateinit var searchAdapter: SearchAdapter

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentMenuBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val viewModel : ReaderViewModel by activityViewModels()

		binding.llClipping.setOnClickListener {
			viewModel.apply {
				// The page fragment is found by the tag "f" plus the current page, so page 3 is
				// looked up as "f3". Its clipping data is stored before ClippingFragment opens.
				clippingData = (parentFragmentManager.findFragmentByTag("f${currentPage}") as PageFragment).getClippingData()
				fcv.openWithTransition(childFragmentManager.fragmentFactory.instantiate(
					ClassLoader.getSystemClassLoader(), ClippingFragment::class.java.name))
			}
		}

		binding.btnClose.setOnClickListener {
			viewModel.fcv.close()
		}

		binding.llThumbnail.setOnClickListener {
			viewModel.fcv.apply {
				openWithTransition(childFragmentManager.fragmentFactory.instantiate(
					ClassLoader.getSystemClassLoader(), ThumbnailFragment::class.java.name))
			}
		}

		sectionAdapter = SectionAdapter(object : SectionAdapter.OnItemClickListener{
			override fun onItemClicked(toc: TocDB) {
				// Portrait shows one page per index, so page 5 becomes index 4. Landscape halves
				// the page number, so pages 4 and 5 both give index 2 and page 1 gives 0. Section
				// jumps pass no headline box or size.
				if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
					viewModel.openPageZoomEvent(Triple(toc.sectionStartPageNo!!.toInt()-1, null, null))
				else
					viewModel.openPageZoomEvent(Triple(toc.sectionStartPageNo!!.toInt()/2, null, null))
				viewModel.fcv.close()
			}
		})

		val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
		dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)!!)
		binding.rvSection.addItemDecoration(dividerItemDecoration)
		binding.rvSection.setHasFixedSize(true)
		binding.rvSection.isNestedScrollingEnabled = false
		binding.rvSection.adapter = sectionAdapter
		viewModel.sections.observe(viewLifecycleOwner) {
			sectionAdapter.setSectionList(it)
		}

		// The error is cleared on any editor action. Only the search action runs a search and
		// consumes the event. clearFocus then makes the focus listener hide the keyboard.
		binding.tfSearch.setOnEditorActionListener { v, actionId, _ ->
			binding.tflSearch.error = null
			if(actionId == EditorInfo.IME_ACTION_SEARCH){
				searchArticles(v.text.toString())
				v.clearFocus()
				true
			}else {
				false
			}
		}

		binding.tfSearch.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
			if (!hasFocus){
				val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				imm.hideSoftInputFromWindow(view.windowToken, 0)
			}
		}

		// The end icon clears both the results and the typed text.
		binding.tflSearch.setEndIconOnClickListener {
			searchAdapter.removeList()
			binding.tfSearch.setText("")
		}

		searchAdapter = SearchAdapter(object : SearchAdapter.OnItemClickListener {
			override fun onItemClicked(atl: ArticleDB) {
				// The headline box and page size go with the page index, where section jumps pass
				// nulls. The index is taken now, and the answer is observed by the activity,
				// because the close below destroys this view before the lookup returns.
				val index = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) atl.pageNo!!.toInt()-1 else atl.pageNo!!.toInt()/2
				val owner = requireActivity()
				val pageArticle = viewModel.getPageArticleByArticleId(atl.articleId!!)
				// The observer removes itself on its first answer, so later emissions of the same
				// LiveData do not reopen the page.
				pageArticle.observe(owner) { article ->
					pageArticle.removeObservers(owner)
					viewModel.openPageZoomEvent(
							Triple(index, article.headlineBox!!,
									PointF(
											article.pageWidth!!.toFloat(),
											article.pageHeight!!.toFloat()
									)
							))
				}
				searchAdapter.removeList()
				binding.tfSearch.setText("")
				viewModel.fcv.close()
			}
		})

		binding.rvSearch.layoutManager = LinearLayoutManager(requireContext())
		binding.rvSearch.adapter = searchAdapter

		// INVISIBLE rather than GONE keeps the badge's space in the layout when the count is zero.
		viewModel.clippingCount.observe(viewLifecycleOwner){
			if(it > 0) {
				binding.tvClippingCount.text = it.toString()
				binding.tvClippingCount.visibility = View.VISIBLE
			} else
				binding.tvClippingCount.visibility = View.INVISIBLE
		}
	}

	private fun searchArticles(searchWord: String){
		val viewModel : ReaderViewModel by activityViewModels()
		val articleFound = ArrayList<ArticleDB>()
		// For example, "Big  cat" becomes ["big", "", "cat"]. The loop then drops the empty entry,
		// leaving ["big", "cat"].
		val word = searchWord.lowercase().split("\\s".toRegex()).toMutableList()
		for (s in word.toList()) {
			val pattern = Pattern.compile("\\s")
			val matcher = pattern.matcher(s)
			matcher.replaceAll("")
			if (s == ""){
				word.remove(s)
			}
		}
		if (word.size>0) {
			// Dropping earlier observers first means only the latest search writes to the adapter.
			viewModel.articles.removeObservers(viewLifecycleOwner)
			viewModel.articles.observe(viewLifecycleOwner) { articles ->
				// An article matches when a headline or the content contains every search word
				for (article in articles) {
					if ((article.headline1?.lowercase()?.split("\\s".toRegex())?.containsAll(word) == true) || (article.headline2?.lowercase()?.split("\\s".toRegex())?.containsAll(word) == true) || (article.content?.lowercase()?.split("\\s".toRegex())?.containsAll(word) == true)) {
						if (!articleFound.contains(article))
							articleFound.add(article)
					}
				}
				// An empty match set clears old results and shows the error on the text field
				// layout.
				if (articleFound.isEmpty()) {
					searchAdapter.removeList()
					binding.tflSearch.error = "No Result Found For $searchWord."
				} else
					searchAdapter.setArticleList(articleFound)
			}
		}
	}

}
