/*
 * Shows a page image with pan and zoom, and overlays translucent boxes on the article headlines
 * and links stored for the current page. A tap inside a box calls a listener. The page-number
 * setter, the article setter and the link setter store state, and each data setter rebuilds the
 * box list through initialise. initialise matches database page numbers to the shown page and
 * scales each matching box into image source pixels. onDraw converts the boxes to view coordinates
 * to paint them; taps are converted to source coordinates and tested against boxes recomputed the
 * same way, and a zoom request is stored and applied on the next draw.
 */
package com.dorvinor.reader.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dorvinor.reader.R;
import com.dorvinor.reader.model.PageArticleDB;
import com.dorvinor.reader.model.PageUrlDB;
import com.dorvinor.reader.util.RectUtil;
import com.dorvinor.reader.util.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReaderView extends SubsamplingScaleImageView {
    /**
     * Zero-based index of the shown view, -1 until set. Portrait matches database page pageNumber
     * + 1; landscape matches the pair pageNumber * 2 and pageNumber * 2 + 1.
     */
    private int pageNumber = -1;
    private List<PageArticleDB> listPageArticle = new ArrayList<>();
    private List<PageUrlDB> listPageUrl = Collections.emptyList();
    /**
     * Boxes in image source pixels for the current page. Each initialise call rebuilds this list
     * from scratch, and onDraw reads it.
     */
    private List<RectF> highlightList = new ArrayList<>();
    /**
     * Size of one page in source pixels. It stays (0, 0) until initialise sees a nonzero source
     * size, and onDraw treats that as its cue to build the boxes.
     */
    private Point readerSize = new Point();
    private Point pageSizeDb = new Point();
    private final Paint paint = new Paint();
    /**
     * Pending zoom request set by setZoomEvent and consumed once, on the next draw after the view
     * is ready.
     */
    private boolean zoomEvent;
    private Double zoomScaleK;
    private PointF zoomCenter;
    private final GestureDetector gestureDetector;

    private SharedPreferences preference;
    private HighlightListener listener;

    public interface HighlightListener{
        void openPageUrl(PageUrlDB pageUrlDB);
        void openArticleDialog(PageArticleDB pageArticleDB);
    }

    public final void setHighlightListener(HighlightListener listener ){
        this.listener = listener;
    }

    public ReaderView(Context context, AttributeSet attr) {
        super(context, attr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {

                // highlights are enabled unless the user turned them off
                if (preference != null && preference.getBoolean("HIGHLIGHT_KEY", true) && isReady()) {


                    // Boxes are kept in source pixels, so the tap is converted before testing. The
                    // null check on preference above matters because a tap can arrive before
                    // initialise has loaded it.
                    PointF sCoord = viewToSourceCoord(e.getX(), e.getY());
                    if (sCoord != null) {
                        onClickHighlight(sCoord);
                    }
                }

                // The tap is reported as consumed whether or not it hit a box.
                return true;
            }
        });
    }

    public final void setPageNumber(int pageNumber){
        this.pageNumber = pageNumber;
    }

    public final int getPageNumber(){
        return pageNumber;
    }

    public final void setPageSizeDb(@NonNull Point p){
        this.pageSizeDb = p;
    }

    public final void setPageArticle(@NonNull List<PageArticleDB> list){
        // Rows delivered again replace their earlier copies, so a box is listed once.
        listPageArticle.removeAll(list);
        // Article rows are only ever added to or removed from here, never cleared, so rows for
        // other pages stay and are filtered by page number later.
        listPageArticle.addAll(list);
        initialise();
        invalidate();
    }
    public final void setPageUrl(@NonNull List<PageUrlDB> list){
        // Unlike articles, links replace the whole list, and the caller's list object is kept by
        // reference.
        listPageUrl = list;
        initialise();
        invalidate();
    }

    public final List<PageArticleDB> getListPageArticle(){
        // Returns the live list, so changes made by a caller affect later taps and rebuilds.
        return this.listPageArticle;
    }

    public final void setZoomEvent(double zoom, @NonNull PointF center){
        if (isReady()){
            // The requested factor is applied in onDraw to the scale left by this reset, not to
            // the current scale, so repeated requests do not compound.
            resetScaleAndCenter();
        }
        // The zoom itself is deferred to onDraw; if the view is not ready yet, the request waits
        // there until it is.
        zoomEvent = true;
        this.zoomScaleK = zoom;
        this.zoomCenter = center;
        invalidate();
    }

    private void initialise() {
        highlightList.clear();
        // Loaded here so that onDraw, which only reaches its preference check after initialise has
        // run, finds it set.
        preference = SharedPrefUtil.INSTANCE.customPrefs(getContext(), "SMEDIA_PREFERENCE_KEY");
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.link_highlight));
        // 102 of 255, about 40 percent opacity, so the page stays readable under the box.
        paint.setAlpha(102);

        // in landscape two pages are shown side by side, each taking half of the width
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            readerSize.set(getSWidth(), getSHeight());
        } else {
            // For example, a 2000 by 1400 source in landscape gives a page size of 1000 by 1400.
            readerSize.set(getSWidth() / 2, getSHeight());
        }

        // Nothing is built while the source size reads as zero; onDraw calls initialise again in
        // that case.
        if (listPageArticle != null && !listPageArticle.isEmpty() && !readerSize.equals(0, 0)){

            // The database page size comes from the first article row and overwrites pageSizeDb.
            // Since setPageSizeDb keeps the caller's Point, this also writes into that object.
            // parseInt throws NumberFormatException on non-numeric text.
            pageSizeDb.set(Integer.parseInt(listPageArticle.get(0).getPageWidth()), Integer.parseInt(listPageArticle.get(0).getPageHeight()));

            for (PageArticleDB article : listPageArticle){

                // Portrait: pageNumber 3 matches rows whose page number is 4.
                if (Integer.parseInt(article.getPageNo()) == pageNumber + 1 && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                    RectF tempRect = new RectUtil().strToRectF(article.getHeadlineBox());
                    highlightList.add(new RectUtil().adjustRectFResolution(tempRect, readerSize, pageSizeDb));
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){

                    // Landscape: pageNumber 3 shows rows for pages 6 on the left and 7 on the
                    // right.
                    if (Integer.parseInt(article.getPageNo()) == pageNumber * 2){
                        RectF tempRect = new RectUtil().strToRectF(article.getHeadlineBox());
                        highlightList.add(new RectUtil().adjustRectFResolution(tempRect, readerSize, pageSizeDb));
                    } else if (Integer.parseInt(article.getPageNo()) == pageNumber * 2 + 1){
                        RectF tempRect = new RectUtil().strToRectF(article.getHeadlineBox());
                        tempRect = new RectUtil().adjustRectFResolution(tempRect, readerSize, pageSizeDb);
                        // The right page's box is scaled as a single page, then moved right by one
                        // page width; with readerSize.x at 1000, a left edge of 100 becomes 1100.
                        highlightList.add(new RectF(tempRect.left + readerSize.x, tempRect.top, tempRect.right + readerSize.x, tempRect.bottom));
                    }

                }
            }
        }

        // Link boxes use the same page matching and the same pageSizeDb as articles, so when
        // articles exist they are scaled with the first article's page size.
        if (listPageUrl != null && !listPageUrl.isEmpty() && !readerSize.equals(0, 0)){

            for (PageUrlDB pageUrlDB : listPageUrl){

                if (Integer.parseInt(pageUrlDB.getPageNo()) == pageNumber + 1 && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    RectF tempRect = new RectUtil().strToRectF(pageUrlDB.getLinkBox());
                    highlightList.add(new RectUtil().adjustRectFResolution(tempRect, readerSize, pageSizeDb));
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (Integer.parseInt(pageUrlDB.getPageNo()) == pageNumber * 2) {
                        RectF tempRect = new RectUtil().strToRectF(pageUrlDB.getLinkBox());
                        highlightList.add(new RectUtil().adjustRectFResolution(tempRect, readerSize, pageSizeDb));
                    } else if (Integer.parseInt(pageUrlDB.getPageNo()) == pageNumber * 2 + 1) {
                        RectF tempRect = new RectUtil().strToRectF(pageUrlDB.getLinkBox());
                        tempRect = new RectUtil().adjustRectFResolution(tempRect, readerSize, pageSizeDb);
                        highlightList.add(new RectF(tempRect.left + readerSize.x, tempRect.top, tempRect.right + readerSize.x, tempRect.bottom));
                    }
                }
            }
        }

    }

    /**
     * vTouch is in source pixels. Boxes are recomputed per tap with the same page matching as
     * initialise rather than read from highlightList, so the listener can be given the row that
     * owns the box. Every box containing the point fires a callback, so overlapping boxes give one
     * call each.
     */
    private void onClickHighlight(PointF vTouch) {

        if (listPageArticle != null && !listPageArticle.isEmpty()){
            for (PageArticleDB pageArticleDB : listPageArticle){
                if (Integer.parseInt(pageArticleDB.getPageNo()) == pageNumber + 1 && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    RectF rectF = new RectUtil().strToRectF(pageArticleDB.getHeadlineBox());
                    rectF = new RectUtil().adjustRectFResolution(rectF, readerSize, pageSizeDb);
                    if (rectF.contains(vTouch.x, vTouch.y)) {

                        listener.openArticleDialog(pageArticleDB);
                    }
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){

                    if (Integer.parseInt(pageArticleDB.getPageNo()) == pageNumber * 2) {
                        RectF rectF = new RectUtil().strToRectF(pageArticleDB.getHeadlineBox());
                        rectF = new RectUtil().adjustRectFResolution(rectF, readerSize, pageSizeDb);
                        if (rectF.contains(vTouch.x, vTouch.y)) {

                            listener.openArticleDialog(pageArticleDB);
                        }
                    } else if (Integer.parseInt(pageArticleDB.getPageNo()) == pageNumber * 2 + 1) {
                        RectF rectF = new RectUtil().strToRectF(pageArticleDB.getHeadlineBox());
                        rectF = new RectUtil().adjustRectFResolution(rectF, readerSize, pageSizeDb);
                        // Same one-page shift as in initialise, so the tap is tested against where
                        // the right page's box is drawn.
                        rectF.left += readerSize.x;
                        rectF.right += readerSize.x;
                        if (rectF.contains(vTouch.x, vTouch.y)) {

                            listener.openArticleDialog(pageArticleDB);
                        }
                    }
                }
            }
        }

        // Link rows are tested after article rows, so a tap covering both kinds of box fires the
        // article callback first.
        if (listPageUrl != null && !listPageUrl.isEmpty()){
            for (PageUrlDB pageUrl : listPageUrl){
                if (Integer.parseInt(pageUrl.getPageNo()) == pageNumber + 1 && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    RectF rectF = new RectUtil().strToRectF(pageUrl.getLinkBox());
                    rectF = new RectUtil().adjustRectFResolution(rectF, readerSize, pageSizeDb);
                    if (rectF.contains(vTouch.x, vTouch.y)) {
                        listener.openPageUrl(pageUrl);
                    }
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){

                    if (Integer.parseInt(pageUrl.getPageNo()) == pageNumber * 2) {
                        RectF rectF = new RectUtil().strToRectF(pageUrl.getLinkBox());
                        rectF = new RectUtil().adjustRectFResolution(rectF, readerSize, pageSizeDb);
                        if (rectF.contains(vTouch.x, vTouch.y)) {

                            listener.openPageUrl( pageUrl);
                        }
                    } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (Integer.parseInt(pageUrl.getPageNo()) == pageNumber * 2) {
                            RectF rectF = new RectUtil().strToRectF(pageUrl.getLinkBox());
                            rectF = new RectUtil().adjustRectFResolution(rectF, readerSize, pageSizeDb);
                            if (rectF.contains(vTouch.x, vTouch.y)) {

                                listener.openPageUrl(pageUrl);
                            }
                        } else if (Integer.parseInt(pageUrl.getPageNo()) == pageNumber * 2 + 1) {
                            RectF rectF = new RectUtil().strToRectF(pageUrl.getLinkBox());
                            rectF = new RectUtil().adjustRectFResolution(rectF, readerSize, pageSizeDb);
                            // Right-page link boxes get the same one-page shift as right-page
                            // articles.
                            rectF.left += readerSize.x;
                            rectF.right += readerSize.x;
                            if (rectF.contains(vTouch.x, vTouch.y)) {

                                listener.openPageUrl(pageUrl);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {

        // The detector sees every event first; when it reports one as handled, the base class's
        // pan and zoom handling does not receive it.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn or zoomed until the image is ready, so a pending zoom request waits for
        // a later draw.
        if (!isReady()) {
            return;
        }

        // readerSize is only set by initialise, so once it is nonzero, preference has been loaded.
        // While it is zero, the boxes are built here now that the image is ready.
        if (readerSize.equals(0, 0)){
            initialise();
        }

        if (preference.getBoolean("HIGHLIGHT_KEY", true)) {
            for (RectF rectF : highlightList) {
                drawHighLight(canvas, rectF);
            }
        }

        if (zoomEvent){

            float zoom = (float) this.zoomScaleK.doubleValue();
            // The factor multiplies the scale left by the reset in setZoomEvent and is capped at
            // 2; a factor of 1.5 on a scale of 1.6 gives 2.4, so 2.0 is used.
            float newScale = Math.min(2.0F, zoom * getScale());
            PointF newCenter = this.zoomCenter;
            this.setScaleAndCenter(newScale, newCenter);

            // Clearing the request makes it one-shot, so the draws that follow setScaleAndCenter
            // skip this block.
            zoomEvent = false;
            this.zoomScaleK = null;
            this.zoomCenter = null;
        }
    }

    private void drawHighLight(Canvas canvas, RectF rect) {
        // Corners are converted on every draw so the box follows the current pan and zoom.
        PointF vQuadFrom = sourceToViewCoord(rect.left, rect.top);
        PointF vQuadTo = sourceToViewCoord(rect.right, rect.bottom);

        RectF finalRect = new RectF(vQuadFrom.x, vQuadFrom.y, vQuadTo.x, vQuadTo.y);

        canvas.drawRect(finalRect, this.paint);
    }
}
