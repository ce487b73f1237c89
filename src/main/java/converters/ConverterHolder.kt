package converters

/**
 * The type-converter instance a DAO keeps for its insert adapter; [index] names the converter
 * set it was created for. The adapters read it from their owner and convert JSON inline.
 */
class ConverterHolder(@JvmField val index: Int)
