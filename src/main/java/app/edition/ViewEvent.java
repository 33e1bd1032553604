/*
 * Set of eight data-free screen events, each a nested subclass used through one shared INSTANCE.
 * None override equals, so events are told apart by type or by identity with INSTANCE.
 */
package app.edition;

public abstract class ViewEvent {

    public static final class Refresh extends ViewEvent {

        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Retry extends ViewEvent {

        public static final Retry INSTANCE = new Retry();
    }

    public static final class EmptyState extends ViewEvent {

        public static final EmptyState INSTANCE = new EmptyState();
    }

    public static final class Login extends ViewEvent {

        public static final Login INSTANCE = new Login();
    }

    public static final class Logout extends ViewEvent {

        public final static Logout INSTANCE = new Logout();
    }

    public static final class LoginSuccess extends ViewEvent {

        public static final LoginSuccess INSTANCE = new LoginSuccess();
    }

    /**
     * Login outcomes are separate types, so a handler matches LoginSuccess, LoginFailed or
     * InvalidCustomer rather than reading a flag.
     */
    public static final class LoginFailed extends ViewEvent {

        public static final LoginFailed INSTANCE = new LoginFailed();
    }

    public static final class InvalidCustomer extends ViewEvent {

        public static final InvalidCustomer INSTANCE = new InvalidCustomer();
    }
}
