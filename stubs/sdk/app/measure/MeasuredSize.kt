// Stand-in for an unidentified library value class packed in a Long (a compose default whose
// lambda R8 merged into app.di.LazyProvider kinds 14 and 15 as `MeasuredSize(0L)`). The app never
// runs those kinds.
package app.measure

class MeasuredSize(val packedValue: Long)
