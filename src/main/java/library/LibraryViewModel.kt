package library

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.NewsStandDatabase

/**
 * The library's editions: those downloaded and ready to read, newest download first.
 */
class LibraryViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val state: LiveData<List<EditionDB>> =
        NewsStandDatabase.getInstance(application).getOtagoDao().getDownloadedEditions()
}
