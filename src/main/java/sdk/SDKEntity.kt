package sdk

/** Who made an SDK event: 0 the SDK itself. */
class SDKEntity(@JvmField val origin: Int)
