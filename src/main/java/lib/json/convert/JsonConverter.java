package lib.json.convert;

import com.google.gson.Gson;

/**
 * Turns objects into JSON with Gson.
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
