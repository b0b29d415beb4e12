/*
 * Shows a dialog where the user types a club search query and ticks club services. On submit it
 * posts a SearchResult with the query and the selected service keys on the event bus. Creating the
 * dialog starts a services request. The response arrives as a bus event that replaces the service
 * list, marks the services whose key was passed to newInstance, and sizes the list. Rows also
 * report checkbox changes over the bus, and these update the same services list. The fragment is
 * registered on the bus from onCreate to onDestroy, so both events reach it for its whole life.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import velrato.android.virtuagym.EventBus;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.api.ClubServiceListConverter;
import velrato.android.virtuagym.club.api.ConverterCallback;
import velrato.android.virtuagym.club.request.ClubServicesRequest;
import velrato.android.virtuagym.network.HttpClientHolder;
import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ClubFinderSearch extends DialogFragment {

    @InjectView(R.id.club_services_list) RecyclerView mServiceList;
    @InjectView(R.id.search_field) EditText mEditText;

    /**
     * Empty until the services response arrives. getSelectedServices reads this list, so a search
     * made before then carries no services.
     */
    private List<ClubServiceItem> services = new ArrayList<>();

    private ClubServiceAdapter adapter;

    /**
     * Despite the key name, the list holds service keys, which onServiceResponse matches against
     * ClubServiceItem.key.
     */
    public static ClubFinderSearch newInstance(ArrayList<String> selectedServices) {
        Bundle args = new Bundle();
        args.putStringArrayList("selected_service_positions", selectedServices);
        ClubFinderSearch fragment = new ClubFinderSearch();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the injected view references once the dialog's view is destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_club_finder_search, null);

        ButterKnife.inject(this, view);

        // The adapter starts on the empty list. onServiceResponse later hands it the loaded list
        // through setItems.
        adapter = new ClubServiceAdapter(services);
        mServiceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mServiceList.setAdapter(adapter);

        // The keyboard action submits the same way as the positive button. It has to call dismiss
        // itself because no dialog button closes the dialog here, and returning true consumes the
        // action.
        mEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            String query = mEditText.getText().toString();
            EventBus.getInstance().post(new SearchResult(query, getSelectedServices()));
            dismiss();
            return true;
        });

        ClubServiceListConverter converter = new ClubServiceListConverter();
        long userId = Virtuagym.prefs.getUserId();
        ClubServicesRequest clubServicesRequest = new ClubServicesRequest(userId);
        Request request = clubServicesRequest.build();
        // The request runs asynchronously with a callback wrapping the converter. The list fills
        // in only when onServiceResponse receives a ClubServiceListResult.
        HttpClientHolder.getClient().newCall(request).enqueue(new ConverterCallback(converter));

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.club_services_dialog)
                .setView(view)
                .setPositiveButton(getString(R.string.search), new SearchClickListener())
                .setNegativeButton(getString(R.string.dialog_button_cancel), null)
                .create();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        }

        return dialog;
    }

    @Subscribe
    public void onServiceResponse(ClubServiceListConverter.ClubServiceListResult result) {
        // Marks each service whose key appears among the preselected keys. For example,
        // preselected ["pool"] with service keys ["gym","pool"] marks only the second. Every
        // service with a matching key is marked, including duplicates.
        services = result.services;

        List<String> selectedPostions = getArguments().getStringArrayList("selected_service_positions");
        for (int i = 0; i < selectedPostions.size(); i++) {
            String selectedColumnHeader = selectedPostions.get(i);
            for (int j = 0; j < services.size(); j++) {
                ClubServiceItem clubService = services.get(j);
                if (clubService.key.equals(selectedColumnHeader)) {
                    clubService.selected = true;
                }
            }
        }

        adapter.setItems(services);

        // With five or more services the list is fixed at 340dp, converted to pixels for the
        // screen density (340 × 2.0 = 680px at density 2.0), so the list scrolls instead of
        // growing. With fewer services it fills its parent.
        if (services.size() >= 5) {
            float height = 340;
            int pixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics()));
            ViewGroup.LayoutParams params = mServiceList.getLayoutParams();
            params.height = pixels;
            mServiceList.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mServiceList.setLayoutParams(params);
        }
    }

    @Subscribe
    public void onServiceCheckChanged(ClubFinderSearchServiceItemViewHolder.CheckChangedEvent checkChangedEvent) {
        // The position indexes services as the list is currently held, so the event must come from
        // rows bound to this same list.
        services.get(checkChangedEvent.position).selected = checkChangedEvent.checked;
        adapter.setItems(services);
    }

    final class SearchClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Unlike the keyboard path, this does not call dismiss, because AlertDialog buttons
            // close the dialog on their own.
            String query = mEditText.getText().toString();
            EventBus.getInstance().post(new SearchResult(query, getSelectedServices()));
        }
    }

    /**
     * The bus event carrying the typed query and the keys of the ticked services.
     */
    public final class SearchResult {
        public final String query;
        public ArrayList<String> selectedServices;

        public SearchResult(String query, ArrayList<String> selectedServices) {
            this.query = query;
            this.selectedServices = selectedServices;
        }
    }

    /**
     * Collects the keys of selected services in list order. It returns an empty list when nothing
     * is selected or the services have not loaded yet.
     */
    public final ArrayList<String> getSelectedServices() {
        ArrayList<String> selectedServices = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            ClubServiceItem clubService = services.get(i);
            if (clubService.selected) {
                selectedServices.add(clubService.key);
            }
        }

        return selectedServices;
    }
}
