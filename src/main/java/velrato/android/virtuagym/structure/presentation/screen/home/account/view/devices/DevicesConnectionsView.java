/*
 * Shows the connected-devices card: a titled BaseCard whose content is a RecyclerView of
 * connection items, with a "show all" bottom action. Setup happens in onViewReady; the
 * constructors only pass through to BaseCard. The presenter calls showConnections to fill the
 * adapter, or showEmptyState to show a promotion whose action opens the connection overview. Row
 * taps and the bottom action also go through the presenter's navigator.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.connection.ConnectionAdapter;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.connection.ConnectionViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;

import java.util.List;

public final class DevicesConnectionsView extends BaseCard implements AccountDevicesPresenter.View2 {
  public DevicesConnectionsView(Context context) {
    super(context);
  }

  public DevicesConnectionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DevicesConnectionsView(Context context, AttributeSet attrs, int n) {
    super(context, attrs, n);
  }

  @Override
  protected void onViewReady() {
    // Injection runs first because the steps below dereference adapter, which is null until then.
    VirtuagymComponents.createViewComponent(this).inject(this);
    String str = getResources().getString(R.string.my_devices);
    setTitle(str);
    // Inflated with no parent, so the card receives it through setContentView instead of the
    // layout attaching itself.
    View view = View.inflate(getContext(), R.layout.widget_devices_connections, null);
    setContentView(view);
    View.OnClickListener listener = new ShowAllClickListener(this);
    str = getResources().getString(R.string.show_all);
    setBottomAction(str, listener);
    ConnectionViewHolder.ConnectionClickListener listenerOrNull = new ConnectionItemClickListener(this);
    ConnectionAdapter adapter = this.adapter;
    adapter.clickListener = listenerOrNull;
    // The list is looked up only after setContentView has been given the inflated layout that
    // contains it.
    RecyclerView list = findViewById(R.id.list);
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list = findViewById(R.id.list);
    adapter = this.adapter;
    list.setAdapter(adapter);
  }

  @Override
  public void showConnections(List<? extends ConnectionOverviewItem> connectionsItems) {
    ConnectionAdapter adapter = this.adapter;
    // The item list is replaced by reference, not copied. notifyDataSetChanged makes the
    // RecyclerView rebind every row, and hidePromotion then clears any empty state shown earlier.
    adapter.items = connectionsItems;
    adapter = this.adapter;
    adapter.notifyDataSetChanged();
    hidePromotion();
  }

  @Override
  public void showEmptyState() {
    // The action listener reads the presenter when tapped, not when the empty state is shown.
    showPromotion(R.drawable.devices_connections, R.string.devices_connections_empty_state, R.string.devices_connections_empty_action, new View.OnClickListener() {
      @Override
      public final void onClick(View p1) {
        Navigator navigator = DevicesConnectionsView.this.getPresenter().navigator;
        navigator.openConnectionOverview();
      }
    });
  }

  public ConnectionAdapter adapter;
  public AccountDevicesPresenter presenter;

  public final AccountDevicesPresenter getPresenter() {
    AccountDevicesPresenter presenter = this.presenter;
    return presenter;
  }

  public final void setPresenter(AccountDevicesPresenter presenter) {
    this.presenter = presenter;
  }

  public final ConnectionAdapter getAdapter() {
    ConnectionAdapter adapter = this.adapter;
    return adapter;
  }

  public final void setAdapter(ConnectionAdapter connectionAdapter) {
    this.adapter = connectionAdapter;
  }
}
