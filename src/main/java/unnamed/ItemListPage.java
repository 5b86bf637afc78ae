package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didichuxing.doraemonkit.R$id;
import com.didichuxing.doraemonkit.R$layout;
import com.didichuxing.doraemonkit.R$string;
import com.didichuxing.doraemonkit.kit.core.tMJvF19ky;
import com.didichuxing.doraemonkit.kit.core.yhVBREKZ9;

public class ItemListPage extends BasePage<Object> {

	private tMJvF19ky adapter;
	private RecyclerView recyclerView;
	private Listener listener;

	public interface Listener {
		void onFirstItemClick(ItemListPage page);

		void onSecondItemClick(ItemListPage page);
	}


	public ItemListPage(Object data, Callback callback) {
		super(data, callback);
	}

	/**
	 * May be null; each click checks the current value, so it can be set or cleared at any time.
	 */
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public int getLayoutId() {
		return R$layout.TOlgBG1amc;
	}

	/**
	 * The adapter is created here, so bindData must run after initView.
	 */
	@Override
	protected void initView(View view) {
		recyclerView = view.findViewById(R$id.de1R4THzO);
		adapter = new tMJvF19ky(getContext());
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
	}

	@Override
	protected void bindData(Object data) {
		// Click handling below matches items by these two string ids, so both places must use the
		// same ids.
		adapter.t9bptv(new yhVBREKZ9(R$string.VJk3flr));
		adapter.t9bptv(new yhVBREKZ9(R$string.cwD0hHzhEb));

		adapter.vZ1(new tMJvF19ky.t9bptv() {
			@Override
			public void t9bptv(View view, yhVBREKZ9 item) {
				// Items with any other title id are ignored.
				int titleId = item.t9bptv;
				if (titleId == R$string.VJk3flr) {
					if (listener != null) listener.onFirstItemClick(ItemListPage.this);
				} else if (titleId == R$string.cwD0hHzhEb) {
					if (listener != null) listener.onSecondItemClick(ItemListPage.this);
				}
			}
		});
	}

	@Override
	public boolean isRefreshable() {
		return false;
	}
}
