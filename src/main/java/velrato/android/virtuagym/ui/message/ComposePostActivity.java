/*
 * Lets a logged-in user write a text post, optionally with one picture, to their own stream, to
 * another user or to a group, and sends it. onCreate injects helpers, binds views, takes shared
 * text or an image from an ACTION_SEND intent, resolves the recipient from the extras and fills
 * the recipient spinner, whose listener is attached 200 ms later. The send menu item uploads the
 * picture first when one is attached; sendPost then builds the URL from the spinner position and
 * entityType and runs PostMessageTask, and onMessagePosted finishes the screen on success.
 * progressDialog and hasImage are the shared state that gate sending and use of the image.
 */
package velrato.android.virtuagym.ui.message;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;

import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.image.UploadImageUseCase;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.tasks.PostMessageTask;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.editor.strength.view.KeyboardResizer;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.model.GroupSearchItem;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Screen for writing a post to the user's own stream, to another user or to a group, optionally
 * with one image. It receives the send result through PostMessageTask.PostMessageCallback and picked photos
 * through the PhotoPicker callbacks.
 */
public class ComposePostActivity extends BaseActivity implements PostMessageTask.PostMessageCallback,
        PhotoPicker.ActivityStarter, PhotoPicker.ResultCallback {

    /**
     * Request code whose results onActivityResult reads as a recipient picked in social search;
     * any other code is only checked as a photo request.
     */
    private static final int REQUEST_RECIPIENT = 0x0B;

    /**
     * Keys of the extras written by the three intent factories and read back in onCreate.
     */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_NAME = "extra_name";

    /**
     * Keys of the extras returned with RESULT_OK when the screen was not opened from a share
     * intent.
     */
    private static final String EXTRA_RESULT_ENTITY_TYPE = "result_extra_entity_type";
    private static final String EXTRA_RESULT_ENTITY_ID = "result_extra_entity_id";

    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;
    @InjectView(R.id.to_spinner)
    Spinner mToSpinner;
    @InjectView(R.id.post)
    EditText mMessageEditText;
    @InjectView(R.id.username)
    TextView mUserName;
    @InjectView(R.id.image)
    ImageView mUserAvatar;
    @InjectView(R.id.post_image)
    ImageView mPostImage;
    @InjectView(R.id.image_holder)
    RelativeLayout mImageHolder;
    @InjectView(R.id.gallery_button)
    Button mGalleryButton;
    @InjectView(R.id.image_pick_holder)
    LinearLayout mImagePickHolderView;

    /**
     * Injected fields.
     */
    @Inject PhotoPicker imagePicker;
    @Inject UploadImageUseCase uploader;
    @Inject AnalyticsLogger analyticsTracker;

    /**
     * Backing list of the recipient spinner; the adapter wraps this same list, so entries added or
     * removed here appear after notifyDataSetChanged.
     */
    private ArrayList<String> toOptions;
    private ArrayAdapter<String> toAdapter;
    /**
     * Exists and is showing only while a send is in progress; onOptionsItemSelected ignores the
     * send item during that time.
     */
    private ProgressDialog progressDialog;
    /**
     * True when another app shared text or an image into this screen; a successful post then
     * navigates to the recipient instead of returning a result.
     */
    private boolean fromShareIntent;
    /**
     * The id and type of the entity this post is being sent to. These will be overwritten by the
     * selected group/user if there is one. OwnUser is treated as the default.
     */
    private int entityId;
    private String entityName;
    EntityType entityType;
    /**
     * Set when a picture is shown in the image holder and cleared when it is closed or a pick is
     * cancelled; it decides whether send uploads a bitmap and whether sendPost passes a filename.
     */
    private boolean hasImage;

    /**
     * The filename returned for the uploaded image
     */
    String uploadedFilename;

    @Inject
    Navigator navigator;

    @Inject
    ImageLoader imageLoader;

    @Inject
    UserProfile userProfile;

    /**
     * Stored in the intent as a serializable extra; its value selects the post URL and the page
     * opened after a shared post.
     */
    enum EntityType {OWN_USER, ANOTHER_USER, GROUP}

    /**
     * Only the type is set, so onCreate reads id 0 and falls back to the signed-in user.
     */
    public static Intent newOwnUserIntent(Context context) {
        Intent intent = new Intent(context, ComposePostActivity.class);
        intent.putExtra(EXTRA_TYPE, EntityType.OWN_USER);
        return intent;
    }

    /**
     * The name becomes the first spinner entry and the id goes into the user message URL.
     */
    public static Intent newAnotherUserIntent(Context context, int userId, String userName) {
        Intent intent = new Intent(context, ComposePostActivity.class);
        intent.putExtra(EXTRA_TYPE, EntityType.ANOTHER_USER);
        intent.putExtra(EXTRA_ID, userId);
        intent.putExtra(EXTRA_NAME, userName);
        return intent;
    }

    public static Intent newGroupIntent(Context context, int groupId, String groupName) {
        Intent intent = new Intent(context, ComposePostActivity.class);
        intent.putExtra(EXTRA_TYPE, EntityType.GROUP);
        intent.putExtra(EXTRA_ID, groupId);
        intent.putExtra(EXTRA_NAME, groupName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);

        new KeyboardResizer(this);

        // Fields are injected, views bound and the toolbar set before the login check, so
        // everything below can use userProfile and the views.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);
        getSupportActionBar().setTitle(R.string.social_post_title);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        if (Virtuagym.prefs.isLoggedIn() && Intent.ACTION_SEND.equals(action) && type != null) {
            fromShareIntent = true;
            if ("text/plain".equals(type)) {
                String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (sharedText != null) {
                    mMessageEditText.setText(sharedText);
                }
            } else if (type.startsWith("image/")) {
                Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri != null) {
                    try {
                        // The bitmap is decoded on the calling thread through the content
                        // resolver; an IOException only shows the error snackbar, because no
                        // progress dialog exists yet.
                        Bitmap capturedImage = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        onImageLoaded(capturedImage);
                    } catch (IOException e) {
                        showUploadError();
                    }
                }
            }
        } else if (!Virtuagym.prefs.isLoggedIn()) {
            // Logged-out users are sent to the access screen, and returning here skips the rest of
            // the setup.
            Intent accessIntent = AccessActivity.createIntent(this);
            finish();
            startActivity(accessIntent);
            return;
        }

        // A missing id reads as 0.
        entityId = getIntent().getIntExtra(EXTRA_ID, 0);
        entityType = (EntityType) getIntent().getSerializableExtra(EXTRA_TYPE);
        entityName = getIntent().getStringExtra(EXTRA_NAME);

        // Falls back to the signed-in user when the id is not positive or the type is OWN_USER; an
        // intent without EXTRA_ID, such as one from newOwnUserIntent or newAnotherUserIntent with
        // id 0, always ends here.
        if (entityId <= 0 || entityType == EntityType.OWN_USER) {
            entityType = EntityType.OWN_USER;
            entityId = userProfile.getUserId();
            entityName = UserProfile.getFullName();
        }

        String avatarUrl = Virtuagym.getImageUrl("activitystream/icon_xl", UserProfile.getAvatarUrl());
        imageLoader.load(avatarUrl).circleCrop().into(mUserAvatar);

        // setup custom view
        mUserName.setText(UserProfile.getFullName());

        // The base options come from a string array resource; a picked recipient is later inserted
        // before them, shifting every base option down by one.
        String[] toOptionsArray = getResources().getStringArray(R.array.post_to_options);
        toOptions = new ArrayList<>(Arrays.asList(toOptionsArray));
        toAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, toOptions);
        toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mToSpinner.setAdapter(toAdapter);

        // The selection listener and any recipient insertion run 200 ms later through a Handler
        // bound to the current thread, after the adapter has been set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                mToSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // With no recipient inserted, position 0 shows the image picker, 1 opens
                        // member search and 2 opens group search; with a recipient at 0 these move
                        // to 1, 2 and 3, and 0 itself shows the picker only for a group. For
                        // example, with a group recipient, choosing position 3 opens group search.
                        if (position == 0 && isOtherRecipient()) {
                            if (entityType == EntityType.GROUP) {
                                // If a group is selected you can always pick an image
                                setImagePickerVisible(true);
                            } else {
                                setImagePickerVisible(false);
                            }
                        } else if ((position == 0 && !isOtherRecipient())
                                || (isOtherRecipient() && position == 1)) {
                            setImagePickerVisible(true);
                        } else if ((position == 1 && !isOtherRecipient())
                                || (isOtherRecipient() && position == 2)) {
                            navigator.openSocialSearchMember(true);
                        } else if ((position == 2 && !isOtherRecipient())
                                || (isOtherRecipient() && position == 3)) {
                            navigator.openSocialSearchGroup(true, true);
                        }
                    }

                    @Override
                    public final void onNothingSelected(AdapterView<?> parent) {
                        // Nothing to do here
                    }
                });
                // A recipient passed in the intent is put at the top of the spinner here; OWN_USER
                // adds nothing.
                if (entityType == EntityType.GROUP) {
                    addGroupRecipient();
                } else if (entityType == EntityType.ANOTHER_USER) {
                    addAnotherUserRecipient();
                }
            }
        }, 200);

        analyticsTracker.logEvent(new NamedObjectEvent(ScreenEvent.MESSAGE_COMPOSE));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_compose, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isOptionDone = true;
        // Send is handled only when no dialog exists or it is hidden, so taps on send while a post
        // is in flight do nothing.
        boolean noSending = progressDialog == null || !progressDialog.isShowing();

        if (item.getItemId() == R.id.send && noSending) {
            // An empty message sends nothing, yet the item still counts as handled.
            if (!mMessageEditText.getText().toString().equals("")) {
                if (hasImage) {
                    // The picture is read back from the image view, so the drawable set by
                    // onImageLoaded has to be a BitmapDrawable.
                    Bitmap bitmap = ((BitmapDrawable) mPostImage.getDrawable()).getBitmap();
                    try {
                        // The upload body is parsed as JSON and result.filename is stored before
                        // sendPost runs, so the post goes out only after the upload succeeded. For
                        // example, a body of {"result":{"filename":"a.jpg"}} sets uploadedFilename
                        // to "a.jpg", and any parse or upload error shows the upload error instead
                        // of sending.
                        uploader.uploadImage(bitmap).subscribe(new Action1() {
                            @Override
                            public final void call(Object uploadResult) {
                                ApiResponse apiResponse = (ApiResponse) uploadResult;
                                try {
                                    String response = apiResponse.body;
                                    JSONObject object = new JSONObject(response);
                                    JSONObject result = object.getJSONObject("result");
                                    uploadedFilename = result.getString("filename");
                                    sendPost();
                                } catch (JSONException e) {
                                    Logger.logException(e);
                                    showUploadError();
                                }
                            }
                        }, new Action1() {
                            @Override
                            public final void call(Object throwable) {
                                Logger.logException((Throwable) throwable);
                                showUploadError();
                            }
                        });
                    } catch (Exception e) {
                        // Exceptions thrown while starting the upload are handled like a failed
                        // upload.
                        Logger.logException(e);
                        showUploadError();
                    }
                } else {
                    sendPost();
                }
                // onMessagePosted dismisses this dialog and showUploadError cancels it, which
                // re-enables sending.
                progressDialog = ProgressDialog.show(ComposePostActivity.this,
                        getResources().getString(R.string.social_sending_please_wait), getResources()
                        .getString(R.string.social_sending_post), true);
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mMessageEditText.getWindowToken(), 0);
            }
        } else {
            // Every other item goes to the base activity, and its answer is returned.
            isOptionDone = super.onOptionsItemSelected(item);
        }

        return isOptionDone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_RECIPIENT) {
            if (data != null) {
                final Gson gson = new Gson();
                final String itemStr = data.getStringExtra("extra_social_search_item");
                // The picked item arrives as JSON in an extra and is decoded into a
                // GroupSearchItem. Result code 601 takes it as a user and 602 as a group, and both
                // use its groupId as entityId; any other result code changes nothing.
                final GroupSearchItem item = gson.fromJson(itemStr, GroupSearchItem.class);
                if (resultCode == 601) {
                    entityType = EntityType.ANOTHER_USER;
                    entityId = item.groupId;
                    entityName = item.name;
                    addAnotherUserRecipient();
                } else if (resultCode == 602) {
                    entityType = EntityType.GROUP;
                    entityId = item.groupId;
                    entityName = item.name;
                    addGroupRecipient();
                }
            } else {
                // Cancelled picking. reset selection
                mToSpinner.setSelection(0);
            }
        } else if (PhotoPicker.isPhotoRequest(requestCode)) {
            // The picker reports back through onImageLoaded or onCancelled on this activity, and
            // the picker row is shown again whatever the outcome.
            imagePicker.onActivityResult(requestCode, resultCode, data, this);
            setImagePickerVisible(true);
        }
    }

    /**
     * Serves a gallery pick, a camera capture and a shared image alike: it shows the holder and
     * marks the post as having an image.
     */
    @Override
    public final void onImageLoaded(Bitmap loadedImage) {
        mImageHolder.setVisibility(View.VISIBLE);
        mPostImage.setImageBitmap(loadedImage);
        hasImage = true;
    }

    /**
     * A cancelled pick also removes any image already shown.
     */
    @Override
    public final void onCancelled() {
        hideImage();
    }

    @Override
    public final void onMessagePosted(final VitalenceRequester.Response response) {
        // On success the screen always finishes: after a share it opens the recipient's profile or
        // group page, otherwise it hands the entity type and id back to the caller. On failure it
        // stays open with the text kept, so the user can send again.
        if (response.isSuccess()) {
            if (fromShareIntent) {
                if (entityType == EntityType.ANOTHER_USER || entityType == EntityType.OWN_USER) {
                    navigator.openUserProfile(entityId);
                } else if (entityType == EntityType.GROUP) {
                    navigator.openGroupDetail(entityId);
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_RESULT_ENTITY_TYPE, entityType);
                intent.putExtra(EXTRA_RESULT_ENTITY_ID, entityId);
                setResult(RESULT_OK, intent);
            }
            finish();
        } else {
            Snackbar.make(mMessageEditText, getResources().getString(R.string.social_sending_post_error)
                    + " Error: " + response.statusMessage, Snackbar.LENGTH_LONG).show();
            Logger.logErrorMessage("Sending post error: " + response.statusMessage);
        }

        // Dismissed in both cases, which lets the send item work again.
        progressDialog.dismiss();
    }

    @OnClick(R.id.camera_button)
    public void onCameraButtonClicked() {
        imagePicker.captureImage(this);
    }

    @OnClick(R.id.gallery_button)
    public void onGalleryButtonClicked() {
        imagePicker.pickImage(this);
    }

    @OnClick(R.id.close_image)
    public void onCloseImageClicked() {
        hideImage();
    }

    /**
     * The bitmap stays in mPostImage and uploadedFilename is kept, but with hasImage false neither
     * is sent.
     */
    private void hideImage() {
        mImageHolder.setVisibility(View.GONE);
        hasImage = false;
    }

    /**
     * Used as the sign that a recipient entry sits at index 0 of the spinner, shifting the base
     * options by one.
     */
    final boolean isOtherRecipient() {
        return entityType == EntityType.ANOTHER_USER || entityType == EntityType.GROUP;
    }

    /**
     * For example, user id 17 gives the URL built by the app component for "user/17/message".
     */
    private static String userMessagePath(int userId) {
        return Virtuagym.component.buildUrl("user/" + userId + "/message", 0);
    }


    final void addAnotherUserRecipient() {
        // Nothing is added for OWN_USER; for a user recipient the picker row is hidden, since only
        // own and group posts offer it here.
        if (entityType != EntityType.OWN_USER) {
            toOptions.add(0, entityName);
            updateRecipientSpinner();
            setImagePickerVisible(false);
        }
    }

    private void setImagePickerVisible(boolean visible) {
        mImagePickHolderView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    final void addGroupRecipient() {
        // Unlike a user recipient, a group recipient keeps the image picker row visible.
        toOptions.add(0, entityName);
        updateRecipientSpinner();
        setImagePickerVisible(true);
    }

    private void updateRecipientSpinner() {
        // With three base options, a first recipient makes four entries; a second pick makes five,
        // so the earlier recipient, now at index 1, is removed and one recipient entry remains.
        // The selection then moves to the new recipient at index 0.
        if (toOptions.size() > 4) {
            toOptions.remove(1);
        }
        toAdapter.notifyDataSetChanged();
        mToSpinner.setSelection(0);
    }

    /**
     * image is null unless an image is attached and its upload returned a filename.
     */
    final void sendPost() {
        String message = mMessageEditText.getText().toString();
        String image = hasImage ? uploadedFilename : null;
        String url;

        // The first option of the list, shifted by one once a recipient was added, posts to the user message path
        if ((mToSpinner.getSelectedItemPosition() == 0 && !isOtherRecipient())
                || (mToSpinner.getSelectedItemPosition() == 1 && isOtherRecipient())) {
            url = userMessagePath(userProfile.getUserId());
        } else {
            // Every other position posts to the current recipient. A group URL carries act_as_club
            // set to the primary club id, for example "group/42/message" for group 42, and both
            // user types use the user message path with entityId.
            switch (entityType) {
                case GROUP:
                    String apiUrlParameter = "act_as_club=" + Virtuagym.prefs.getPrimaryClubId();
                    url = Virtuagym.component.buildUrl("group/" + entityId + "/message", 0, apiUrlParameter);
                    break;
                case OWN_USER:
                case ANOTHER_USER:
                    url = userMessagePath(entityId);
                    break;
                default:
                    url = null;
                    break;
            }
        }

        // This activity is passed as the task's callback, so the result comes back through
        // onMessagePosted.
        PostMessageTask postDetail = new PostMessageTask(this, message, image, url);
        //noinspection unchecked
        postDetail.execute();
    }

    /**
     * Used for decode, parse and upload failures. Cancelling the dialog lets send work again, and
     * when no send has started only the snackbar appears.
     */
    final void showUploadError() {
        Snackbar.make(mMessageEditText, R.string.upload_image_error, Snackbar.LENGTH_LONG).show();

        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }
}
