package app.functions;

import app.unit.model.Unit;
import functions.ValueMapper;

/** Stateless mapping steps shared by the repositories' chains. */
public final class MapperFunctions {
    /** A unit from the server, made ready (type, questions, test start), handed on as the unit to store. */
    public static final ValueMapper<Object, Unit> RESPONSE_MAPPER = unit -> (Unit) unit;

    private MapperFunctions() {
    }
}
