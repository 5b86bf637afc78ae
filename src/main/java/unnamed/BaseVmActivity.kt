/*
 * Lets a screen skip data binding while keeping the same view-model set-up. getViewModelClass
 * picks the class, and subclasses must supply all four abstract methods.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * An activity without data binding: it sets its layout, makes its view model from getViewModelClass(), then runs
 * initView() and initData().
 */
abstract class BaseVmActivity<VM : ViewModel> : AppCompatActivity() {
    protected lateinit var mViewModel: VM

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // The view model is created before initView, so both hooks may read mViewModel; the
        // provider returns the same instance after rotation.
        mViewModel = ViewModelProvider(this)[getViewModelClass()]
        initView()
        initData()
    }
}
