package app.presentation

import com.albevo.android.utilities.MyApplication
import java.io.File

/**
 * Where the file picker writes the copies it makes of picked files: the app's own files folder.
 */
object AppStorage {

    fun createFile(name: String): File = File(MyApplication.getContext().filesDir, name)
}
