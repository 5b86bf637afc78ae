/*
 * Gives each data-binding screen one coroutine scope and one main-thread handler tied to its life.
 * Coroutines launched on the activity run on the main thread until onDestroy cancels them. Posted
 * messages reach handleMessage until onDestroy removes them. The init hooks run only after
 * mDataBinding and mViewModel are set, so any of them may use both.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Data-binding base of the splash, main, feedback, guide, WeChat and red-packet screens: sets the
 * layout, makes the view model, then runs initExtra, initView, initListener and initData.
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope,
    Handler.Callback {

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper(), this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bar is styled before the layout is set, following the subclass's isStatusBarDark
        // answer.
        ImmersionBar.with(this).statusBarDarkFont(isStatusBarDark()).init()
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in layout expressions follow this activity's lifecycle.
        mDataBinding.lifecycleOwner = this
        // ViewModelProvider(this) keeps the same instance across configuration changes; the key
        // class comes from ClassUtil.getClazz.
        mViewModel = ViewModelProvider(this)[ClassUtil.getClazz(this)]
        initExtra()
        initView()
        initListener()
        initData()
    }

    /** The main-looper handler whose messages go to [handleMessage]. */
    fun getHandler(): Handler = mainHandler

    /**
     * Returns false, leaving messages unhandled unless a subclass overrides this method.
     */
    override fun handleMessage(msg: Message): Boolean = false

    fun showToast(text: String) {
        ToastUtil.showToast(text)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    protected open fun initExtra() {}
    protected open fun initView() {}
    protected open fun initListener() {}
    protected open fun initData() {}
    protected open fun registerObserver() {}
    protected open fun isStatusBarDark(): Boolean = true

    override fun onDestroy() {
        // Touching mainHandler here creates it if getHandler was never called.
        mainHandler.removeCallbacksAndMessages(null)
        scope.cancel()
        super.onDestroy()
    }
}
