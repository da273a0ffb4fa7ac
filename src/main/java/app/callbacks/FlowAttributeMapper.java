package app.callbacks;

import app.function2.Transformer;
import records.FlowAttribute;

/**
 * The app-flow attribute path's mapper (FlowAttributeHandler kind 0): an attribute set by the public API with its
 * flow name handed through the flow-name mapper (androidx.appcompat.widget.m_2 kind 30, which trims it and gives
 * null, with a warning, when nothing is left). The key and value go on as given; the handler drops a null name or key.
 */
public final class FlowAttributeMapper implements Transformer {
    public final Transformer nameMapper;

    public FlowAttributeMapper(Transformer nameMapper) {
        this.nameMapper = nameMapper;
    }

    @Override
    public Object apply(Object obj) {
        FlowAttribute attribute = (FlowAttribute) obj;
        return new FlowAttribute((String) nameMapper.apply(attribute.name), attribute.key, attribute.value);
    }
}
