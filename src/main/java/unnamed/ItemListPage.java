/*
 * Dialog page that shows a vertical list with two entries, save and share, and forwards a click on
 * either to the registered Listener. findViews builds the RecyclerView and adapter from the dialog
 * layout, and bindData then fills the adapter and installs the click handler. The dialog cannot be
 * cancelled.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didichuxing.doraemonkit.R;
import com.didichuxing.doraemonkit.kit.core.SettingItem;
import com.didichuxing.doraemonkit.kit.core.SettingItemAdapter;
import com.didichuxing.doraemonkit.widget.dialog.DialogListener;
import com.didichuxing.doraemonkit.widget.dialog.DialogProvider;

public class ItemListPage extends DialogProvider<Object> {

	private SettingItemAdapter adapter;
	private RecyclerView recyclerView;
	private Listener listener;

	/**
	 * Callbacks for the two entries: the first is called for the save item, the second for the
	 * share item.
	 */
	public interface Listener {
		void onFirstItemClick(ItemListPage page);

		void onSecondItemClick(ItemListPage page);
	}


	public ItemListPage(Object data, DialogListener callback) {
		super(data, callback);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dk_dialog_file_explorer_choose;
	}

	/**
	 * The adapter is created here, so bindData must run after findViews.
	 */
	@Override
	protected void findViews(View view) {
		recyclerView = view.findViewById(R.id.choose_list);
		adapter = new SettingItemAdapter(getContext());
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
	}

	@Override
	protected void bindData(Object data) {
		adapter.append(new SettingItem(R.string.dk_save));
		adapter.append(new SettingItem(R.string.dk_share));

		adapter.setOnSettingItemClickListener(new SettingItemAdapter.OnSettingItemClickListener() {
			@Override
			public void onSettingItemClick(View view, SettingItem item) {
				// Items are told apart by the string resource id in desc; any other id does
				// nothing, and clicks are dropped while no listener is set.
				int titleId = item.desc;
				if (titleId == R.string.dk_save) {
					if (listener != null) listener.onFirstItemClick(ItemListPage.this);
				} else if (titleId == R.string.dk_share) {
					if (listener != null) listener.onSecondItemClick(ItemListPage.this);
				}
			}
		});
	}

	@Override
	public boolean isCancellable() {
		return false;
	}
}
