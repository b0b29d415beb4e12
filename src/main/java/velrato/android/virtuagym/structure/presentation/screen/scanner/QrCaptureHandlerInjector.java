/*
 * Assigns the eight collaborators of a QrCaptureHandler, each taken from its own provider,
 * directly to the handler's package-private fields. QrCaptureHandlerFactory.get runs it on every
 * handler it constructs; a handler built any other way keeps all of these fields null. Providers
 * are asked again on each injectMembers call, so whether handlers share these objects depends on
 * the providers. Instances are made only through create, whose private constructor asserts that
 * every provider is non-null.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import android.content.Context;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.api.qrcode.usecase.QrCodeUseCase;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

public final class QrCaptureHandlerInjector implements MembersInjector<QrCaptureHandler> {
    private final Provider<Navigator> navigator;
    private final Provider<QrCodeUseCase> qrApi;
    private final Provider<ResourceProvider> stringProvider;
    private final Provider<DialogFactory> dialogProvider;
    private final Provider<DeepLinkHandler> uriHandlerProvider;
    private final Provider<MeasurementStringParser> neoHealthParserProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ContactLauncher> contactLauncherProvider;

    @Override
    public void injectMembers(QrCaptureHandler instance) {
        // A null handler is rejected with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The assignments do not depend on each other. Each provider's get runs exactly once
            // per call, in this order.
            instance.navigator = this.navigator.get();
            instance.qrApi = this.qrApi.get();
            instance.stringProvider = this.stringProvider.get();
            instance.dialogProvider = this.dialogProvider.get();
            instance.uriHandler = this.uriHandlerProvider.get();
            instance.neoHealthParser = this.neoHealthParserProvider.get();
            // This context is the one QrCaptureHandler passes to TextDialog when it shows the
            // redirect error dialog.
            instance.context = this.contextProvider.get();
            instance.contactLauncher = this.contactLauncherProvider.get();
        }
    }

    public static MembersInjector<QrCaptureHandler> create(Provider<Navigator> navigator, Provider<QrCodeUseCase> qrApi, Provider<ResourceProvider> stringProvider, Provider<DialogFactory> dialogProvider, Provider<DeepLinkHandler> uriHandlerProvider, Provider<MeasurementStringParser> neoHealthParserProvider, Provider<Context> contextProvider, Provider<ContactLauncher> contactLauncherProvider) {
        return new QrCaptureHandlerInjector(navigator, qrApi, stringProvider, dialogProvider, uriHandlerProvider, neoHealthParserProvider, contextProvider, contactLauncherProvider);
    }

    /**
     * The asserts only fire when assertions are enabled at runtime. Otherwise a null provider
     * surfaces as a NullPointerException the first time injectMembers reaches it.
     */
    private QrCaptureHandlerInjector(Provider<Navigator> navigator, Provider<QrCodeUseCase> qrApi, Provider<ResourceProvider> stringProvider, Provider<DialogFactory> dialogProvider, Provider<DeepLinkHandler> uriHandlerProvider, Provider<MeasurementStringParser> neoHealthParserProvider, Provider<Context> contextProvider, Provider<ContactLauncher> contactLauncherProvider) {
        assert navigator != null;

        this.navigator = navigator;
        assert qrApi != null;

        this.qrApi = qrApi;
        assert stringProvider != null;

        this.stringProvider = stringProvider;
        assert dialogProvider != null;

        this.dialogProvider = dialogProvider;
        assert uriHandlerProvider != null;

        this.uriHandlerProvider = uriHandlerProvider;
        assert neoHealthParserProvider != null;

        this.neoHealthParserProvider = neoHealthParserProvider;
        assert contextProvider != null;

        this.contextProvider = contextProvider;
        assert contactLauncherProvider != null;

        this.contactLauncherProvider = contactLauncherProvider;
    }
}
