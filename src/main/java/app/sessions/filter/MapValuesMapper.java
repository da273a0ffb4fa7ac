/*
 * One-argument function that casts its argument to a Map and returns the map's values collection;
 * V3SessionSync uses it to flatten per-module result maps.
 */
package app.sessions.filter;

import java.util.Map;

import functions.ErrorMapper;
import lambdas.LambdaBase;

public final class MapValuesMapper extends LambdaBase implements ErrorMapper {
    public static final MapValuesMapper INSTANCE = new MapValuesMapper();

    public MapValuesMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        return map.values();
    }
}
