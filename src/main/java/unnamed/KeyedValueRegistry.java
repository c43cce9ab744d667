/*
 * Hands out values restored from a previous save, one per call and in order, and keeps providers
 * registered under each key. snapshot merges both into a map of lists: it asks each provider for
 * its current value and checks the value with the validator before storing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedValueRegistry implements ValueRegistry {

    public final Callback validator;
    public final LinkedHashMap restored;
    public final LinkedHashMap providers;

    public KeyedValueRegistry(Map values, Callback evaluator) {
        this.validator = evaluator;
        // Copies the incoming map so that removals by take never touch the caller's map; a null
        // map starts empty.
        this.restored = values != null ? new LinkedHashMap(values) : new LinkedHashMap();
        this.providers = new LinkedHashMap();
    }

    @Override
    public final RegistryEntry register(String name, Lambda0 provider) {

        int length = name.length();
        // Scans for any non-blank character; an empty name, or one made only of spaces, falls
        // through to Errors.fail.
        for (int i = 0; i < length; i++) {
            char ch = name.charAt(i);
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                LinkedHashMap linkedHashMap = this.providers;
                Object existing = linkedHashMap.get(name);

                if (existing == null) {

                    // Several providers may share a name; each is appended, so their values are
                    // saved in registration order.
                    existing = new ArrayList();
                    linkedHashMap.put(name, existing);
                }
                List<Lambda0> list = (List) existing;
                list.add(provider);
                return new ActionHolder(this, name, provider);
            }
        } Errors.fail("Registered key is empty or blank");
        return null;
    }


    @Override
    public final boolean validate(Object value) {
        return (Boolean) this.validator.apply(value);
    }

    @Override
    public final Object take(String key) {

        // Hands out the head of the restored list: for [x, y, z] it returns x and stores [y, z]
        // for the next call. An empty list is dropped and gives null.
        List list = (List) this.restored.remove(key);
        if (list == null || list.isEmpty()) return null;


        if (list.size() > 1) this.restored.put(key, list.subList(1, list.size()));


        return list.get(0);

    }

    public final Map snapshot() {
        // Starts from the restored values not yet taken, so they survive; a provider's result
        // replaces any entry with the same name.
        Map map = new LinkedHashMap(this.restored);
        for (Map.Entry entry : (Set<Map.Entry>) this.providers.entrySet()) {
            String name = (String) entry.getKey();
            List list = (List) entry.getValue();
            if (list.size() == 1) {
                Object value = ((Lambda0) list.get(0)).produce();
                // A single provider that returns null writes nothing for its name.
                if (value != null) {
                    if (!validate(value)) {
                        String message = SaveMessages.notSaveable(value);
                        throw new IllegalStateException(message.toString());
                    }
                    map.put(name, ListUtils.listOf(value));
                }
            } else {
                ArrayList values = new ArrayList(list.size());

                int i = 0;
                int size = list.size();


                while (i < size) {

                    Object value = ((Lambda0) list.get(i)).produce();
                    // With several providers, null results stay in the list so each provider keeps
                    // its position.
                    if (value != null && !validate(value)) {
                        String message = SaveMessages.notSaveable(value);
                        throw new IllegalStateException(message.toString());
                    }
                    values.add(value);
                    i++;

                }
                map.put(name, values);
            }
        }
        return map;
    }
}
