/*
 * An empty ViewModel base; no member uses its type parameter T.
 */
package unnamed

import androidx.lifecycle.ViewModel

open class BaseViewModel<T> : ViewModel()
