/*
 * Shows a page's saved clippings and lets the user cut a new one out of the page image, delete
 * them, or share them. The page data (number, size, bitmap, articles) comes from the shared view
 * model's clippingData and is read once the view is created. A new clipping goes from the crop
 * rectangle through a scaled thumbnail, a page-space rectangle and an optional article match
 * before it is saved. Saving, closing or opening a clipping all unlock the orientation, clear
 * clippingData and close the panel through the view model.
 */
package com.dorvinor.reader.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvinor.reader.R
import com.dorvinor.reader.adapter.ClippingAdapter
import com.dorvinor.reader.databinding.FragmentClippingBinding
import com.dorvinor.reader.model.ClippingDB
import com.dorvinor.reader.model.PageArticleDB
import com.dorvinor.reader.util.FileUtil
import com.dorvinor.reader.util.ImageUtil
import com.dorvinor.reader.util.RectUtil
import com.dorvinor.reader.viewModel.ReaderViewModel

import java.io.File
import java.util.ArrayList
import java.util.Calendar

class ClippingFragment : Fragment() {
    private lateinit var clippingAdapter: ClippingAdapter
    private var _binding: FragmentClippingBinding? = null
    private lateinit var bitmap: Bitmap
    /**
     * Holds -1 until initClippingData copies the page number from clippingData.
     */
    private var pageNumber = -1
    private lateinit var pageSize: Point
    private lateinit var listPageArticle: List<PageArticleDB>
    /**
     * Maps each loaded clipping to whether its checkbox is ticked. It is rebuilt with every value
     * false each time the clipping list is emitted.
     */
    private var selectedClipping: MutableMap<ClippingDB, Boolean> = mutableMapOf()
    private val binding get() = _binding!!

    private val viewModel by activityViewModels<ReaderViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the orientation so the page layout, and with it the crop geometry, stays fixed
        // while the panel is open. Every exit path unlocks it again.
        lockOrientation(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClippingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
        initClippingData()
        setupView()
    }

    /**
     * Ignores its arguments and always returns false, so passing it to replaceAll unticks every
     * entry.
     */
    private fun clearSelection(
        clipping: ClippingDB,
        isSelected: Boolean
    ) = false

    private fun createClipping(
        viewModel: ReaderViewModel
    ) {
        // Generate thumbnail of article area
        val cropState = binding.cropView.saveState()
        // The saved state pairs the crop rectangle in view pixels (first) with the bounds of the
        // view (second).
        val originRectF = cropState.first
        val viewRectF = cropState.second
        // Converts the crop rectangle using the page size and the view size. This rectangle is
        // what gets stored, and it is what the headline boxes are tested against.
        val targetRectF = RectUtil().adjustRectFResolution(
            originRectF,
            PointF(pageSize),
            PointF(
                viewRectF.width(),
                viewRectF.height()
            )
        )

        // The thumbnail has the crop's size in view pixels, not the bitmap's, so a high-resolution
        // page is scaled down into it.
        val thumbnail = Bitmap.createBitmap(
            originRectF.width().toInt(),
            originRectF.height().toInt(),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(thumbnail)
        // Maps the same crop rectangle to bitmap pixels. roundOut widens it to whole pixels so the
        // source area is never smaller than the crop.
        val adjustRect = RectUtil().adjustRectFResolution(
            originRectF,
            PointF(Point(bitmap.width,bitmap.height)),
            PointF(viewRectF.width(), viewRectF.height())
        )
        val src = Rect()
        adjustRect.roundOut(src)
        canvas.drawBitmap(
            bitmap,
            src,
            Rect(0, 0, thumbnail.width, thumbnail.height),
            null
        )

        val clipping = ClippingDB()
        clipping.editionId = viewModel.editionId.orEmpty()
        // In landscape the view holds two pages, and the side is picked from the crop's centre.
        // For example, with pageNumber 3, a left-side crop gets 5 and a right-side crop gets 6. A
        // centre exactly on the midline counts as the left side.
        clipping.pageNo =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                (originRectF.centerX() <= viewRectF.width() / 2)
            )
                (pageNumber * 2) - 1
            else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                (originRectF.centerX() >= viewRectF.width() / 2)
            ) {
                // A right-side crop is shifted left by half the page width so its rectangle is
                // relative to its own page. The division is on an Int, so an odd width of 1001
                // shifts by 500.
                targetRectF.left -= pageSize.x / 2
                targetRectF.right -= pageSize.x / 2
                pageNumber * 2
            } else pageNumber
        clipping.rectF = RectUtil().rectFToStr(targetRectF)
        clipping.thumbnailPath = saveThumbnail(thumbnail)

        // When an article matches, saving waits for the article lookup. If that lookup yields
        // null, the clipping is saved without an article.
        val article = isContainArticle(targetRectF)
        if (article != null) {
            viewModel.getArticleByArticleId(article.articleId!!)
                .observe(viewLifecycleOwner) {
                    if (it != null) clipping.article = it
                    saveClipping(clipping, viewModel)
                }
        } else {
            saveClipping(clipping, viewModel)
        }
    }

    private fun getUriForFile(file: File): Uri {
        // From API 24 a content URI from FileProvider is used, with the authority set to the
        // package name plus ".fileprovider". Older versions fall back to a file URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
            requireContext(), "${requireContext().packageName}.fileprovider", file
        ) else Uri.fromFile(file)
    }

    private fun initClickListener() {
        binding.btnNewClip.setOnClickListener { setCropViewUI(true) }
        binding.btnSelect.setOnClickListener { setSelectMode(true) }
        binding.btnSave.setOnClickListener { createClipping(viewModel) }
        // Each press undoes the innermost active mode. Crop mode is left first, then select mode;
        // only when neither is active does the panel close.
        binding.btnClose.setOnClickListener {
            when {
                // Leave create clip mode
                binding.cropView.isVisible -> setCropViewUI(false)
                // Leave select mode
                !binding.btnSelect.isEnabled &&
                        selectedClipping.isNotEmpty() -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Both branches untick every entry. replaceAll needs API 24, so older
                        // versions set each entry's value directly.
                        selectedClipping.replaceAll { k, v ->
                            clearSelection(k, v)
                        }
                    } else {
                        selectedClipping.entries.forEach { it.setValue(false) }
                    }
                    setSelectMode(false)
                }
                // Close clip mode
                else -> {
                    lockOrientation(false)
                    viewModel.clippingData = null
                    viewModel.fcv.close()
                }
            }
        }
        binding.btnDelete.setOnClickListener {
            val selected = selectedClipping.filter { it.value }
            // Each deletion removes the clipping from the adapter, the stored data and the
            // selection map, then reports the adapter's new count.
            for (s in selected) {
                clippingAdapter.deleteItem(s.key)
                viewModel.deleteClipping(s.key)
                viewModel.setClippingCount(clippingAdapter.itemCount)
                selectedClipping.remove(s.key)
            }
            // Every ticked entry was just removed, so these normally turn off until something is
            // ticked again.
            binding.btnDelete.isEnabled = selectedClipping.containsValue(true)
            binding.btnShare.isEnabled = selectedClipping.containsValue(true)
            // When no clippings are left, the list is hidden and select mode is left and disabled.
            if (selectedClipping.isEmpty()) {
                binding.rvClipping.isVisible = false
                setSelectMode(false)
                binding.btnSelect.isEnabled = false
            }
        }
        binding.btnShare.setOnClickListener {
            val selected = selectedClipping.filter { it.value }
            shareClip(selected.keys, viewModel)
        }
    }

    private fun initClippingData() {
        // When clippingData is null, nothing is copied and the lateinit fields stay unset. Crop
        // mode and saving read those fields, so clippingData must be set before this fragment's
        // view is created.
        viewModel.clippingData?.let {
            pageNumber = it.pn
            pageSize = it.ps
            bitmap = it.bp
            listPageArticle = it.lpa
        }
    }

    private fun initCropView() {
        binding.cropView.bitmapHeight = bitmap.height
        binding.cropView.bitmapWidth = bitmap.width
        binding.cropView.orientation = resources.configuration.orientation
    }

    /**
     * Returns the first article whose headline box, converted to page size, lies inside or
     * overlaps the clip rectangle. It returns null when none does or the list is empty.
     */
    private fun isContainArticle(clipRect: RectF): PageArticleDB? {
        listPageArticle.map {
            val headlineBox = RectUtil().strToRectF(it.headlineBox!!)
            val articleRectF = RectUtil().adjustRectFResolution(
                headlineBox,
                PointF(pageSize),
                PointF(
                    it.pageWidth!!.toFloat(),
                    it.pageHeight!!.toFloat()
                )
            )
            if (clipRect.contains(articleRectF) || clipRect.intersect(articleRectF)) {
                return it
            }
        }
        return null
    }

    private fun lockOrientation(lock: Boolean) {
        // true requests a locked orientation; false returns the choice to the system.
        when {
            lock -> requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LOCKED
            !lock -> requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun saveClipping(
        clipping: ClippingDB,
        viewModel: ReaderViewModel
    ) {
        viewModel.saveClippings(clipping)
        // The adapter has not received the new clipping yet, so its count plus one is reported.
        viewModel.setClippingCount(clippingAdapter.itemCount + 1)
        Toast.makeText(context, R.string.clip_saved, Toast.LENGTH_SHORT).show()
        lockOrientation(false)
        viewModel.clippingData = null
        viewModel.fcv.close()
    }

    private fun saveThumbnail(bitmap: Bitmap): String {
        val date = Calendar.getInstance()
        val thumbnailDir = FileUtil().getThumbnailDir(context as Activity)
        // The file is named after the current time in milliseconds. Two thumbnails saved in the
        // same millisecond would share a name.
        val thumbnailFile = File(thumbnailDir, "${date.timeInMillis}.png")
        ImageUtil().save(bitmap, thumbnailFile)
        return thumbnailFile.path
    }

    private fun setCropViewUI(visible: Boolean) {
        binding.btnClose.text = getString(if (visible) R.string.cancel else R.string.close)
        binding.cropView.isVisible = visible
        binding.btnSave.isVisible = visible
        binding.llClipList.isVisible = !visible
        binding.btnSelect.isVisible = !visible
        binding.tvClipping.isVisible = !visible
        // The crop view is given the bitmap size and orientation each time it is shown, so it
        // matches the current page.
        if (visible) initCropView()
    }

    private fun setSelectMode(isSelectMode: Boolean) {
        binding.btnClose.text =
            getString(if (isSelectMode) R.string.cancel else R.string.close)
        // A disabled Select button is how the Close handler recognises select mode.
        binding.btnSelect.isEnabled = !isSelectMode
        binding.btnNewClip.isVisible = !isSelectMode
        binding.llClipOption.isVisible = isSelectMode
        clippingAdapter.displayCheckbox(isSelectMode)
    }

    private fun setupView() {
        clippingAdapter = ClippingAdapter(
            object : ClippingAdapter.OnItemClickListener {
                override fun onItemSelected(item: Pair<ClippingDB, Boolean>) {
                    selectedClipping[item.first] = item.second
                    binding.btnDelete.isEnabled = selectedClipping.containsValue(true)
                    binding.btnShare.isEnabled = selectedClipping.containsValue(true)
                }

                override fun onItemClicked(item: ClippingDB) {
                    lockOrientation(false)
                    viewModel.fcv.close()
                    viewModel.clippingData = null
                    // pageNo is the 0-based page, and a spread in landscape holds pages 2p-1 and 2p.
                    viewModel.openPageZoomEvent(Triple(
                        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) (item.pageNo + 1) / 2 else item.pageNo,
                        item.rectF,
                        null
                    ))
                }
            }
        )

        binding.rvClipping.layoutManager = LinearLayoutManager(requireContext())
        binding.rvClipping.setHasFixedSize(true)
        binding.rvClipping.isNestedScrollingEnabled = false
        binding.rvClipping.adapter = clippingAdapter

        viewModel.getClippings(viewModel.editionId).observe(viewLifecycleOwner) {
            clippingAdapter.setClippingList(it)
            // A new list replaces the selection map, so any ticks made before the emission are
            // lost.
            selectedClipping = it.associateWith { false } as MutableMap<ClippingDB, Boolean>
            // An empty list leaves the visibility and the count unchanged.
            if (it.isNotEmpty()) {
                binding.rvClipping.isVisible = true
                binding.btnSelect.isEnabled = true
                viewModel.setClippingCount(it.size)
            }
        }
    }

    private fun shareClip(clippings: Set<ClippingDB>, viewModel: ReaderViewModel) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.type = "text/html"
        // Without an editionId nothing is shared.
        if (viewModel.editionId != null) {
            // The last three "_"-separated parts of the edition id are joined in reverse order.
            // For example, x_a_b_c gives "c/b/a".
            val edition = viewModel.editionId!!.split("_")
            val date = "${edition[edition.size - 1]}/${edition[edition.size - 2]}/${
                edition[edition.size - 3]
            }"
            val contentShare = StringBuilder(
                requireContext().getString(
                    R.string.share_clipping,
                    date,
                    viewModel.publicationName
                )
            )
            val listUri: ArrayList<Uri> = ArrayList<Uri>()
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            // Each clipping adds a blank line, then its headline and its content, or nothing where
            // there is no article, plus its thumbnail URI.
            clippings.map {
                contentShare.append(System.lineSeparator())
                    .append(System.lineSeparator())
                contentShare.append(it.article?.headline1.orEmpty())
                    .append(System.lineSeparator())
                contentShare.append(it.article?.content.orEmpty())
                    .append(System.lineSeparator())
                listUri.add(getUriForFile(File(it.thumbnailPath)))
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, listUri)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                contentShare.append(System.lineSeparator())
                    .append(getString(R.string.copyright) + viewModel.publicationName).toString()
            )
            // Lets the receiving app read the content URIs placed in EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, null))
        }
    }
}
