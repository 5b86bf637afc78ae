package unnamed

/** WebViewActivity's view model: the page keeps no state of its own in it. */
open class WebViewModel<T> : BaseViewModel<T>()
