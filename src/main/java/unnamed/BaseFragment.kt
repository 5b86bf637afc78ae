/*
 * Base for data-bound fragments: onCreateView inflates getLayoutId into mDataBinding, then
 * onViewCreated gets the fragment-scoped viewModel and runs beforeInit, initView, initData and
 * afterInit in that order. Only after those does it register with EventBus, when useEventBus is
 * true. The fragment is its own CoroutineScope on the main dispatcher, and that scope is cancelled
 * in onDestroy.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), CoroutineScope {

    protected lateinit var viewModel: VM
    protected lateinit var mDataBinding: DB
    private val scope = MainScope()
    private val tag = "tag"

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }


    /**
     * 是否注册事件分发
     *
     * @return true进行注册，false不进行注册
     */
    open fun useEventBus(): Boolean {
        return false
    }

    abstract fun getLayoutId(): Int

    override fun onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        // Coroutines launched from this fragment stop when the fragment is destroyed, not when
        // only its view is.
        cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(getClazz(this))
        beforeInit()
        initView()
        initData()
        afterInit()
        if (useEventBus()) {
            // The view can be recreated while the fragment lives, so this check avoids registering
            // twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    protected open fun beforeInit() {}

    protected abstract fun initView()

    protected abstract fun initData()

    protected open fun afterInit() {}
}
