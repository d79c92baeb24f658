package net.zentaria.onsgbuses.helper;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Store search queries to show it in suggestion next time
 *
 */

public class MyRecentSuggestionProvider extends SearchRecentSuggestionsProvider {
    public final static String AUTHORITY = "net.zentaria.onsgbuses.helper.MyRecentSuggestionProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    /**
     * Code that saves queries must pass this same AUTHORITY and MODE to SearchRecentSuggestions.
     */
    public MyRecentSuggestionProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
