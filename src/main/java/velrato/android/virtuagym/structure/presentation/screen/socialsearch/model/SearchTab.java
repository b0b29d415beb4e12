package velrato.android.virtuagym.structure.presentation.screen.socialsearch.model;

/**
 * The tab SocialSearchActivity opens on (passed in its intent as a Serializable), in page order.
 */
public enum SearchTab {
    MEMBER,
    GROUP
}
