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
    lateinit var strengthRepSetActivityPlayer: StrengthRepSetActivityPlayer
    @Inject
    lateinit var strengthTimeSetActivityPlayer: StrengthTimeSetActivityPlayer
    @Inject
    lateinit var cardioActivityPlayer: CardioActivityPlayer

    private var activityPlayer: PlaybackControl? = null
    private lateinit var playlist: PlaylistSnapshot

    private val subscriptions = CompositeSubscription()

    fun setPlaylist(playlist: PlaylistSnapshot) {
        // Clears the bus subscriptions and pauses the current player first, so listeners from a
        // previous playlist never act on this one and calling this again does not stack duplicate
        // subscriptions.
        stop()
        this.playlist = playlist
        this.preparePlayer(playlist.getCurrentItem())
        this.subscribeToBuses()
    }

    private fun preparePlayer(playlistItem: PlaylistItem) {
        activityPlayer?.stop()
        val activityInfo = playlistItem.activityInfo
        if (activityInfo.isPerformed) {
            val setType = activityInfo.session.setType
            if (setType == SetType.REPS) {
                activityPlayer = strengthRepSetActivityPlayer
            } else if (setType == SetType.SECONDS) {
                activityPlayer = strengthTimeSetActivityPlayer
            }
        } else if (activityInfo.isCoachActivity) {
            activityPlayer = cardioActivityPlayer
        }
        // The listener closes over this class, so it always reads the current playlist and index
        // when playback finishes, not the ones at preparation time.
        activityPlayer?.setListener(object: PlaybackControl.PlaybackListener {
            override fun onPlaybackFinished() {
                audioPlayer.playSound()
                val completedItem = playlist.getCurrentItem()
                val activityInfo = completedItem.activityInfo
                // Saves only an uncompleted activity dated today or on a day that has already
                // ended. A null or future date is never saved.
                val shouldSaveActivityInfo = if (!activityInfo.isCompleted) {
                    val date = activityInfo.date
                    date != null && (date.isToday || DateTime.now().isAfter(date.atEndOfDay()))
                } else {
                    false
                }
                if (shouldSaveActivityInfo) {
                    activityInfoDataMapper.update(activityInfo).subscribe(LoggingSubscriber())
                }
                // Advance to the next item, if there is one
                val hasNextItem = if (playlist.currentIndex < playlist.items.size - 1) {
                    playlist.currentIndex++
                    true
                } else {
                    false
                }
                if (hasNextItem) {
                    val nextItem = playlist.getCurrentItem()
                    if (nextItem is StrengthActivityPlaylistItem) {
                        playerBus.emitProgress(nextItem.index)
                        // Consecutive items sharing the same activity info keep the current
                        // player. Only progress and elapsed are emitted, and the player is not
                        // prepared again.
                        if (completedItem.activityInfo == nextItem.activityInfo) {
                            playerBus.emitElapsed(nextItem.index)
                        } else {
                            playItem(nextItem)
                        }
                    } else {
                        playItem(nextItem)
                    }
                } else {
                    playerBus.emitComplete()
                }
            }
        })
    }

    internal fun playItem(nextItem: PlaylistItem) {
        preparePlayer(nextItem)
        playerBus.emitPlaylistItem(nextItem)
    }

    fun stop() {
        subscriptions.clear()
        activityPlayer?.pause()
    }

    private fun createStopListener(): Action1<Any> {
        // Each call returns a new action. It reads activityPlayer when the event fires, so it
        // follows player swaps made after subscribing.
        return Action1<Any> {
            activityPlayer?.start()
        }
    }

    /**
     * Subscribes to the bus events that (re)start the activity being played.
     */
    fun subscribeToBuses() {
        subscriptions.add(cardioDataBus.subscribeToReset(createStopListener()))
        subscriptions.add(strengthDataBus.subscribeReset(createStopListener()))
        subscriptions.add(videoViewBus.onStartedPlaying(ActivityInfoSubscriber()))
        subscriptions.add(videoViewBus.onPausedPlaying(createStopListener()))
    }

    /**
     * The payload must be a WorkoutSession, or the cast throws. It replaces the current item's
     * session before the matching player's timer starts.
     */
    internal inner class ActivityInfoSubscriber : Action1<Any> {
        override fun call(activityInfo: Any?) {
            val session = activityInfo as WorkoutSession
            val playlistItem: PlaylistItem = playlist.getCurrentItem()
            playlistItem.activityInfo = session
            if (activityPlayer is StrengthRepSetActivityPlayer) {
                val repsPlayer = activityPlayer as StrengthRepSetActivityPlayer
                // The current item must be a strength item here, or the cast throws.
                repsPlayer.currentPlaylistItem = playlistItem as StrengthActivityPlaylistItem
                val currentItem = repsPlayer.currentPlaylistItem
                repsPlayer.playerBus.emitProgress(currentItem.index)
                repsPlayer.playerBus.emitReps(currentItem.remainingReps)
                repsPlayer.startTimerForCurrentItem()
            } else if (activityPlayer is StrengthTimeSetActivityPlayer) {
                val repsPlayer = activityPlayer as StrengthTimeSetActivityPlayer
                repsPlayer.currentPlaylistItem = playlistItem as StrengthActivityPlaylistItem
                val currentItem = repsPlayer.currentPlaylistItem
                val remainingRepsInt = currentItem.remainingReps
                repsPlayer.playerBus.emitProgress(currentItem.index)
                repsPlayer.playerBus.emitReps(remainingRepsInt)
                // Remaining reps count as seconds for time sets. For example, 30 becomes a 30000
                // ms duration.
                repsPlayer.timer.setDuration((remainingRepsInt * 1000).toLong())
                repsPlayer.timer.start()
            } else if (activityPlayer is CardioActivityPlayer) {
                val secondsPlayer = activityPlayer as CardioActivityPlayer
                val item = playlistItem as CardioActivityPlaylistItem
                secondsPlayer.currentItem = item
                secondsPlayer.timer.setDuration(item.duration.toLong())
                secondsPlayer.timer.start()
            }
        }

    }
}
