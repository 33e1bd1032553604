package library

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.viewModel.OtagoViewModel

/**
 * The library's editions: those downloaded and ready to read, newest download first.
 */
class LibraryViewModel(application: Application) : OtagoViewModel(application) {
    @JvmField
    val state: LiveData<List<EditionDB>> = downloadedEditions
}
