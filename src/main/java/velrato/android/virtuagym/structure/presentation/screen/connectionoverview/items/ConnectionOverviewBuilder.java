/*
 * Turns the injected device connections into the list of rows shown on the connection overview
 * screen. getSupportedConnections picks, from a fixed set of four injected connections, those that
 * report themselves connected. createItems then wraps each chosen connection in a NeoHealthItem,
 * using two flags computed once per call. getBodyMetricDefinitions looks up the metric definitions
 * for one connection's scopes. Every field is package-visible or public and starts out null, so a
 * builder should come from ConnectionOverviewBuilderFactory, which injects the fields before any
 * method runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.model.NeoHealthItem;
import android.support.annotation.NonNull;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.model.connection.Connection.Scopes;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCommandFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManager;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateController;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionOverviewBuilder {
    UserProfile preferences;
    NeoHealthOneDevice jstyleOneConnectionManager;
    public NeoHealthOneCommandFactory jstyleOneDevice;
    OnyxScale neohealthDevice;
    NeoHealthOnyxManager neohealthConnection;
    NeoHealthGoDevice jstyleGoConnection;
    public NeoHealthGoBleController jstyleGoDevice;
    PulseConnection neohealthScaleConnection;
    HeartRateController heartRateController;
    BodyMetricDefinitionLoader bodyMetricDefinitionRepository;
    ClubFeatures clubManager;

    /**
     * Checks the connections in a fixed order (jstyleGoConnection, neohealthScaleConnection,
     * neohealthDevice, jstyleOneConnectionManager) and keeps that order in the result. For
     * example, if only neohealthDevice and jstyleOneConnectionManager are connected, the result
     * holds those two, neohealthDevice first. With none connected the result is an empty list, not
     * null.
     */
    public final List<NeoHealthConnection> getSupportedConnections() {
        List<NeoHealthConnection> items = new ArrayList<>();
        // Candidate list; items receives only the entries that pass the isConnected check.
        List<NeoHealthConnection> connections = new ArrayList<>();
        connections.add(jstyleGoConnection);
        connections.add(neohealthScaleConnection);
        connections.add(neohealthDevice);
        connections.add(jstyleOneConnectionManager);
        for (NeoHealthConnection item : connections) {
            if (item.isConnected()) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Builds one NeoHealthItem per given connection, in input order; an empty input gives an empty
     * list. Both flags are read once before the loop, so every item built in one call gets the
     * same values.
     */
    public final List<NeoHealthItem> createItems(List<NeoHealthConnection> supportedConnections) {
        List<NeoHealthItem> items = new ArrayList<>();
        // isPremium comes from a static ClubFeatures call, not from the injected clubManager.
        // NeoHealthItem.getOrder reads isPremium, and the profile-based isReadOnly drives
        // NeoHealthItem.isEnabled.
        boolean isPremium = ClubFeatures.hasAffiliateClubShopLink();
        boolean isReadOnly = preferences.hasCoachingFeatures();
        for (NeoHealthConnection connection : supportedConnections) {
            items.add(new NeoHealthItem(connection, isPremium, isReadOnly));
        }
        return items;
    }

    /**
     * Returns the definitions for the connection's scopes, or an empty list when the connection
     * does not implement Scopes. A null connection passes the cast and then fails on getScopes
     * with a NullPointerException, which is not caught here.
     */
    @NonNull
    public final List<BodyMetricDefinition> getBodyMetricDefinitions(NeoHealthConnection connection) {
        List<BodyMetricDefinition> definitions;
        try {
            definitions = bodyMetricDefinitionRepository.loadByTypes(((Scopes) connection).getScopes());
        } catch (ClassCastException e) {
            // Connections without scopes have no body metric definitions
            definitions = new ArrayList<>();
        }
        return definitions;
    }
}
