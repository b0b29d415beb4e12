package velrato.android.virtuagym.club.ui.clubFinder.list;

/**
 * Posted on the EventBus when a club of the club finder's list is tapped.
 */
public final class ClubListItemClickedEvent {
    public final ClubFinderListItem item;

    public ClubListItemClickedEvent(ClubFinderListItem item) {
        this.item = item;
    }
}
