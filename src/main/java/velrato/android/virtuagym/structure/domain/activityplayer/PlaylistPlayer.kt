/*
 * Plays a playlist of workout activities one item at a time, picking a playback controller by the
 * current item's activity type: strength by reps, strength by seconds, or cardio. setPlaylist
 * stops any earlier playback, stores the snapshot, prepares a controller for the current item and
 * subscribes to the event buses. When a controller finishes, its listener saves the activity if
 * due, advances playlist.index and either plays the next item or emits completion on PlayerBus.
 * Reset and pause events pause the controller, while a start event loads the session into the
 * current item and starts the timer. The playlist and activityPlayer are shared by all these
 * callbacks.
 */
package velrato.android.virtuagym.structure.domain.activityplayer

import velrato.android.common.structure.data.measurement.DateTime
import velrato.android.common.structure.data.rx.LoggingSubscriber
import velrato.android.common.structure.domain.model.exercise.set.SetType
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor
import velrato.android.common.structure.domain.model.reps.WorkoutLoader
import velrato.android.common.structure.domain.model.reps.WorkoutSession
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

class PlaylistPlayer {
    @Inject
    lateinit var workoutLoader: WorkoutLoader
    @Inject
    lateinit var cardioDataBus: CardioDataStore
    @Inject
    lateinit var strengthDataBus: ActivityStrengthEvents
    @Inject
    lateinit var videoViewBus: PlaybackEvents
    @Inject
    lateinit var playerBus: PlayerBus

    @Inject
    lateinit var audioPlayer: AudioPlayer
    @Inject
    lateinit var activityInfoDataMapper: WorkoutInteractor

    @Inject
    lateinit var strengthRepSetActivityPlayer: RepsPlaybackController
    @Inject
    lateinit var strengthTimeSetActivityPlayer: PlaybackController
    @Inject
    lateinit var cardioActivityPlayer: SecondsPlaybackController

    /**
     * Stays null until preparePlayer finds a match; if no branch matches, the previous controller
     * stays assigned.
     */
    private var activityPlayer: PlaybackControl? = null
    private lateinit var playlist: PlaylistSnapshot

    private val subscriptions = CompositeSubscription()

    fun setPlaylist(playlist: PlaylistSnapshot) {
        // Clearing the old subscriptions before subscribeToBuses adds new ones keeps repeated
        // setPlaylist calls from piling up duplicate bus listeners.
        stop()
        this.playlist = playlist
        this.preparePlayer(playlist.getCurrentItem())
        this.subscribeToBuses()
    }

    private fun preparePlayer(playlistItem: PlaylistItem) {
        // Stops the outgoing controller first, since the same injected instance may be selected
        // again for the next item.
        activityPlayer?.stop()
        val activityInfo = playlistItem.activityInfo
        if (activityInfo.isStrength) {
            val setType = activityInfo.session.setType
            if (setType == SetType.REPS) {
                activityPlayer = strengthRepSetActivityPlayer
            } else if (setType == SetType.SECONDS) {
                activityPlayer = strengthTimeSetActivityPlayer
            }
        } else if (activityInfo.isCardio) {
            activityPlayer = cardioActivityPlayer
        }
        // A new listener is attached on every preparation, and it reads the playlist as it stands
        // when playback finishes.
        activityPlayer?.setListener(object: PlaybackControl.PlaybackListener {
            override fun onPlaybackFinished() {
                audioPlayer.playSound()
                val completedItem = playlist.getCurrentItem()
                val activityInfo = completedItem.activityInfo
                // Saves only an activity that is not yet completed and whose session date is today
                // or already over. A date of yesterday gives true, because now is after
                // yesterday's end of day. A future date or a null date gives false.
                val shouldSaveActivityInfo = if (!activityInfo.isCompleted) {
                    val date = activityInfo.session.date
                    date != null && (date.isToday || DateTime.now().isAfter(date.atEndOfDay()))
                } else {
                    false
                }
                if (shouldSaveActivityInfo) {
                    activityInfoDataMapper.finishWorkout(activityInfo).subscribe(LoggingSubscriber<Int>())
                }
                // Advance to the next item, if there is one
                val hasNextItem = if (playlist.index < playlist.items.size - 1) {
                    playlist.index++
                    true
                } else {
                    false
                }
                if (hasNextItem) {
                    val nextItem = playlist.getCurrentItem()
                    if (nextItem is RepsPlaylistItem) {
                        PlayerBus.emitProgress(nextItem.index)
                        // When the next reps item has the same activity info as the finished one,
                        // it only emits progress and elapsed and keeps the current controller.
                        // Anything else is re-prepared through playItem.
                        if (completedItem.activityInfo == nextItem.activityInfo) {
                            PlayerBus.emitElapsed(nextItem.index)
                        } else {
                            playItem(nextItem)
                        }
                    } else {
                        playItem(nextItem)
                    }
                } else {
                    PlayerBus.emitComplete()
                }
            }
        })
    }

    /**
     * Only prepares the controller and announces the item. In this class the timer is started only
     * by ActivityInfoSubscriber, when a start event arrives.
     */
    internal fun playItem(nextItem: PlaylistItem) {
        preparePlayer(nextItem)
        PlayerBus.emitPlaylistItem(nextItem)
    }

    /**
     * Pauses rather than stops. After this, no bus events reach the player until subscribeToBuses
     * runs again.
     */
    fun stop() {
        subscriptions.clear()
        activityPlayer?.pause()
    }

    /**
     * Generic so one factory serves buses with different payload types; the payload itself is
     * ignored.
     */
    private fun <T> createStopListener(): Action1<T> {
        return Action1<T> {
            activityPlayer?.pause()
        }
    }

    /**
     * Subscribes to the bus events that pause and (re)start the activity being played.
     */
    fun subscribeToBuses() {
        subscriptions.add(CardioDataStore.subscribeToReset(createStopListener<WorkoutSession>()))
        subscriptions.add(ActivityStrengthEvents.subscribeReset(createStopListener<Any>()))
        subscriptions.add(PlaybackEvents.onStartedPlaying(ActivityInfoSubscriber()))
        subscriptions.add(PlaybackEvents.onPausedPlaying(createStopListener<Any>()))
    }

    /**
     * Copies the received session into the current item's activityInfo, then configures the active
     * controller by its type and starts its timer.
     */
    internal inner class ActivityInfoSubscriber : Action1<WorkoutSession> {
        override fun call(activityInfo: WorkoutSession?) {
            // This cast throws if the event carries a null session.
            val session = activityInfo as WorkoutSession
            val playlistItem: PlaylistItem = playlist.getCurrentItem()
            playlistItem.activityInfo = session
            if (activityPlayer is RepsPlaybackController) {
                val repsPlayer = activityPlayer as RepsPlaybackController
                // This cast needs the current item to be a RepsPlaylistItem, or it throws
                // ClassCastException.
                repsPlayer.currentItem = playlistItem as RepsPlaylistItem
                val currentItem = repsPlayer.currentItem
                PlayerBus.emitProgress(currentItem.index)
                PlayerBus.emitReps(currentItem.remainingReps)
                repsPlayer.startTimerForCurrentItem()
            } else if (activityPlayer is PlaybackController) {
                val repsPlayer = activityPlayer as PlaybackController
                repsPlayer.currentPlaylistItem = playlistItem as RepsPlaylistItem
                val currentItem = repsPlayer.currentPlaylistItem
                val remainingRepsInt = currentItem.remainingReps
                PlayerBus.emitProgress(currentItem.index)
                PlayerBus.emitReps(remainingRepsInt)
                // The remaining count is treated as seconds, so 30 remaining reps sets 30,000 ms.
                repsPlayer.timer.setRemainingMillis(remainingRepsInt * 1000)
                repsPlayer.timer.start()
            } else if (activityPlayer is SecondsPlaybackController) {
                val secondsPlayer = activityPlayer as SecondsPlaybackController
                // This cast needs the current item to be a DurationPlaylistItem, or it throws
                // ClassCastException.
                val item = playlistItem as DurationPlaylistItem
                secondsPlayer.currentItem = item
                secondsPlayer.timer.setRemainingMillis(item.duration)
                secondsPlayer.timer.start()
            }
        }

    }
}
