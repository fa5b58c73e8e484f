// Stand-in for the studio's backend (index.php front controller): the base of one backend module (m=...).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One backend module: the actions (a=...) of one or more module names (m=...), matched case-insensitively.
 * A subclass registers its actions in its constructor with {@link #on}.
 */
public abstract class Module {

    /** One action: reads the parameters, works on the store and returns the reply object. */
    public interface Action {
        Object run(Req r) throws Exception;
    }

    protected Store db;
    final String[] names;
    final Map<String, Action> actions = new LinkedHashMap<>();

    protected Module(String... names) {
        this.names = names;
    }

    protected final void on(String action, Action handler) {
        actions.put(action.toLowerCase(), handler);
    }

    /** Called once the store exists, before the first request. */
    void attach(Store store) {
        this.db = store;
    }
}
