/*
 * Shows a screen where a coach writes a note on the selected client, picks a note type and sends
 * it. onCreate injects the presenter and image loader, binds views, fills the type spinner from
 * NoteType.values() and shows the sender's avatar and name through presenter.view. Tapping send
 * builds a MemberNote and saves it on an I/O thread; NoteSavedAction then closes the screen and
 * starts a client sync on the main thread. onPause clears the presenter's subscriptions, so a save
 * that has not delivered its result by then never reaches NoteSavedAction.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;
import velrato.android.virtuagym.structure.domain.model.note.MemberNote;
import velrato.android.virtuagym.structure.domain.model.note.NoteType;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.presenter.ComposeNotePresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.presenter.NoteSavedAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.schedulers.Schedulers;

public class ComposeNoteActivity extends BaseActivity implements ComposeNoteView {

    ImageLoader imageLoader;

    ComposeNotePresenter presenter;

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.message) EditText mTextField;
    @InjectView(R.id.to_spinner) Spinner mTypeSpinner;
    @InjectView(com.facebook.R.id.image) ImageView mSenderImage;
    @InjectView(R.id.username) TextView mSenderName;

    /**
     * The type is passed as a Serializable extra under extra_type; null is allowed and leaves the
     * first spinner entry selected.
     */
    public static Intent createIntent(Context context, NoteType preSelectedType) {
        Intent intent = new Intent(context, ComposeNoteActivity.class);
        intent.putExtra("extra_type", preSelectedType);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_note);
        // Injection must come before the uses of presenter and imageLoader below, and
        // ButterKnife.inject must follow setContentView so the ids exist; both run before the
        // toolbar calls, which need mToolbar.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);

        mToolbar.setTitle(R.string.write_a_note_title);

        Intent intent = getIntent();
        NoteType mNoteType = (NoteType) intent.getSerializableExtra("extra_type");
        NoteType[] noteTypes = NoteType.values();
        List<String> typeStrings = new ArrayList<>(noteTypes.length);
        // Stays 0 when no type was passed or none matches, so the first type is then selected.
        int checkedItem = 0;

        for (NoteType type: noteTypes) {
            // Types are matched by their technical value rather than by identity.
            boolean isPreSelectedType = (mNoteType != null) && (type.getTechnicalValue().equals(mNoteType.getTechnicalValue()));
            if (isPreSelectedType) {
                // Read before the add, the list size equals this type's position: for the third
                // value two labels are already in the list, so checkedItem becomes 2.
                checkedItem = typeStrings.size();
            }

            typeStrings.add(getString(type.getNameResId()));
        }

        // Spinner positions follow NoteType.values() order, which the send handler relies on when
        // it maps a position back to a type.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, typeStrings);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mTypeSpinner.setAdapter(spinnerAdapter);
        mTypeSpinner.setSelection(checkedItem);

    	// The view must be set before the two calls below, which go through presenter.view.
    	presenter.view = this;
    	String imageKey = UserProfile.getAvatarUrl();
		// Built from the static host name, fixed path segments and the avatar key of the current
		// profile.
		String avatarUrl = AppBase.instance.getStaticHostname() + "/thumb/userpic/" + "l" + "/" + imageKey;
        presenter.view.loadSenderImage(avatarUrl);
        presenter.view.setSenderName(UserProfile.getFullName());
	}

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the screen focuses the text field and requests the
        // keyboard again.
        presenter.view.showKeyboard();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unsubscribes a pending save, so NoteSavedAction will not finish the screen or start a
        // sync after the pause; clear keeps the composite usable for the next send.
        presenter.subscriptions.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_compose, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success;

        if (item.getItemId() == R.id.send) {
            ComposeNotePresenter notePresenter = presenter;
            // The spinner position indexes NoteType.values(), the same order used to fill the
            // spinner in onCreate.
            String technicalValue = NoteType.values()[notePresenter.view.getTypeIndex()].getTechnicalValue();
            // The note is written in the coach's primary club (club/{club}/notes).
            long clubId = AppBase.prefs.getPrimaryClubId();
            // The member id comes from preferences and is 0 when nothing is stored; the text is
            // taken as typed, so an empty note is sent as an empty string.
            MemberNote note = new MemberNote(null, null,
                    AppBase.prefs.getInt("selected_coach_client.member_id", 0), clubId, DateTime.now(),
                    notePresenter.view.getNoteText(), technicalValue, UserProfile.getAvatarUrl(),
                    UserProfile.getFullName(), true);
            // store the note in the background and close the screen once it is saved
            notePresenter.subscriptions.add(MedicalInfoWriter.saveAll(Arrays.asList(new MemberNote[]{note}))
                    .subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NoteSavedAction(notePresenter), new ErrorAction()));
            // Returning true marks the send item as handled; the save result arrives later through
            // NoteSavedAction or ErrorAction.
            success = true;
        } else {
            success = super.onOptionsItemSelected(item);
        }

        return success;
    }

    @Override
    public final void showKeyboard() {
        // Posting defers focus and the keyboard request to a later pass of the main thread's queue
        // instead of running them during the current call.
        mTextField.post(new Runnable() {
            @Override
            public final void run() {
                mTextField.requestFocus();
                getWindow().setSoftInputMode(4);
                ((InputMethodManager) ComposeNoteActivity.this.getSystemService("input_method")).toggleSoftInput(1, 0);
            }
        });
    }

    @Override
    public final void loadSenderImage(String imageUrl) {
        // Shows the image cropped to a circle; needs imageLoader injected and mSenderImage bound
        // first.
        imageLoader.load(imageUrl).circleCrop().into(mSenderImage);
    }

    @Override
    public final void setSenderName(String fullName) {
        mSenderName.setText(fullName);
    }

    @Override
    public final int getTypeIndex() {
        // Valid as a NoteType index only because the spinner keeps the order built in onCreate.
        return mTypeSpinner.getSelectedItemPosition();
    }

    @Override
    public final String getNoteText() {
        // Returns an empty string, not null, when nothing was typed.
        return mTextField.getText().toString();
    }
}
