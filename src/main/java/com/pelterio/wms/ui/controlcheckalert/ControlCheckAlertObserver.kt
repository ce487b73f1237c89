/*
 * Turns LiveData values into screen updates for a quality detail fragment, with the constructor's
 * kind deciding how each value is read. Kind 0 takes a server QualityDetailsResponse and kind 1
 * passes offline QualityDetailsData to bindDetails. Both pick the control, check or alert section
 * from fragment.qualityType, show one of the footer, body or header layouts, and fill inputs from
 * the first record whose name equals fragment.itemName. Kind 2 stores stage ids on the fragment,
 * kind 3 reports a QualityResponse status, and any other kind shows a done message. The fragment's
 * qualityType and itemName must be set before a value arrives.
 */
package com.pelterio.wms.ui.controlcheckalert

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.QualityAlertStageItem
import com.pelterio.wms.data.model.QualityDetailsData
import com.pelterio.wms.data.model.QualityDetailsResponse
import com.pelterio.wms.data.model.QualityResponse

/**
 * Each instance serves one observed stream and its kind is fixed at construction, so a value whose
 * type does not match that kind fails its cast with an exception.
 */
class ControlCheckAlertObserver(
	private val fragment: ControlCheckAlertFragment,
	private val kind: Int
) : Observer<Any?> {

	// Read on every access, like the fragment's lateinit binding
	private val binding get() = fragment.bindingView

	// Fills the detail views from offline quality data
	private fun bindDetails(value: Any?) {
		// The cast is unchecked, so a null value or a value of another type throws here instead of
		// reaching the no-data toast.
		val data = value as QualityDetailsData
		// Only controlPoint is tested for emptiness, so data that has checks or alerts but no
		// control points still stops here with the toast.
		if (data.controlPoint.isEmpty()) {
			Toast.makeText(
				fragment.context,
				fragment.getString(R.string.no_data_found),
				Toast.LENGTH_LONG
			).show()
			return
		}

		// qualityType is compared with exact strings, and any other value leaves all three layouts
		// and every input as they were.
		if (fragment.qualityType == "control") {
			binding.footerLayout.visibility = View.VISIBLE
			binding.bodyLayout.visibility = View.GONE
			binding.headerLayout.visibility = View.GONE

			// Only the first record with a matching name is shown, and later records with the same
			// name are ignored.
			val controlPointsByName =
				data.controlPoint.filter { it.name == fragment.itemName }

			// If no record matches, the layout switch above has still happened but the inputs keep
			// their earlier text.
			if (controlPointsByName.isNotEmpty()) {
				binding.titleText.text =
					"${fragment.getString(R.string.control_point)} ${controlPointsByName[0].name}"
				binding.twentiethInput.setText(controlPointsByName[0].title.toString())

				// Only the first product's name is shown, even when several products are listed.
				if (controlPointsByName[0].products.isNotEmpty()) {
					binding.twentySecondInput.setText(controlPointsByName[0].products[0].name.toString())
				} else {
					binding.twentySecondInput.setText(fragment.getString(R.string.none))
				}

				if (controlPointsByName[0].productCategories.isNotEmpty()) {
					binding.twentyFirstInput.setText(controlPointsByName[0].productCategories[0].name.toString())
				} else {
					binding.twentyFirstInput.setText(fragment.getString(R.string.none))
				}

				// Operation names are joined with no separator, so the names "Cut" and "Pack" show
				// as "CutPack".
				var operations = ""
				val count = controlPointsByName[0].operations!!.size
				for (i in 0 until count) {
					operations += controlPointsByName[0].operations[i].name
				}
				binding.eighteenthInput.setText(operations)

				binding.nineteenthInput.setText(controlPointsByName[0].measureOn.toString())
				binding.seventeenthInput.setText(
					controlPointsByName[0].measureFrequencyType.toString()
				)
				binding.twentyThirdInput.setText(
					controlPointsByName[0].testType.toString()
				)
				binding.twentyFourthInput.setText(
					controlPointsByName[0].team.toString()
				)
			}

		} else if (fragment.qualityType == "check") {
			binding.footerLayout.visibility = View.GONE
			binding.headerLayout.visibility = View.GONE
			binding.bodyLayout.visibility = View.VISIBLE

			val qualityChecksByName =
				data.qualityCheck.filter { it.name == fragment.itemName }

			if (qualityChecksByName.isNotEmpty()) {

				// Id fields are lists where a first element of "False" means no value and
				// otherwise element 1 holds the text to show. For example, ["12", "Main team"]
				// shows "Main team". An empty list throws on this index.
				if (qualityChecksByName[0].productId[0] != "False") {
					binding.twelfthInput.setText(
						qualityChecksByName[0].productId[1].toString()
					)
				} else {
					binding.twelfthInput.setText(fragment.getString(R.string.none))
				}

				binding.fourteenthInput.setText(
					qualityChecksByName[0].measureOn.toString()
				)

				if (qualityChecksByName[0].pickingId[0] != "False") {
					binding.thirteenthInput.setText(
						qualityChecksByName[0].pickingId[1].toString()
					)
				} else {
					binding.thirteenthInput.setText(fragment.getString(R.string.none))
				}

				binding.tenthInput.setText(
					qualityChecksByName[0].name.toString()
				)

				binding.eleventhInput.setText(
					qualityChecksByName[0].testType.toString()
				)

				if (qualityChecksByName[0].teamId[0] != "False") {
					binding.ninthInput.setText(
						qualityChecksByName[0].teamId[1].toString()
					)
				} else {
					binding.ninthInput.setText(fragment.getString(R.string.none))
				}

				if (qualityChecksByName[0].partnerId[0] != "False") {
					binding.sixteenthInput.setText(
						qualityChecksByName[0].partnerId[1].toString()
					)
				} else {
					// This uses the resource-id overload of setText, which shows the same none
					// string that getString supplies elsewhere.
					binding.sixteenthInput.setText(R.string.none)
				}

				// Only an exactly empty note falls back to the none string, and a note made only
				// of whitespace is shown as it is.
				if (qualityChecksByName[0].note != "") {
					binding.fifteenthInput.setText(
						qualityChecksByName[0].note.toString()
					)
				} else {
					binding.fifteenthInput.setText(R.string.none)
				}

				// The id is written only when a match is found, so a missing match keeps whatever
				// id the fragment held before.
				fragment.checkId =
					qualityChecksByName[0].id
			}

		} else if (fragment.qualityType == "alert") {
			binding.footerLayout.visibility = View.GONE
			binding.bodyLayout.visibility = View.GONE
			binding.headerLayout.visibility = View.VISIBLE

			val qualityAlertsByName =
				data.qualityAlert.filter { it.name == fragment.itemName }

			if (qualityAlertsByName.isNotEmpty()) {
				binding.fourthInput.setText(qualityAlertsByName[0].title.toString())

				if (qualityAlertsByName[0].productId[0] != "False") {
					binding.sixthInput.setText(
						qualityAlertsByName[0].productId[1].toString()
					)
				} else {
					binding.sixthInput.setText(fragment.getString(R.string.none))
				}

				if (qualityAlertsByName[0].productTmplId[0] != "False") {
					binding.fifthInput.setText(
						qualityAlertsByName[0].productTmplId[1].toString()
					)
				} else {
					binding.fifthInput.setText(fragment.getString(R.string.none))
				}

				if (qualityAlertsByName[0].lotId[0] != "False") {
					binding.secondInput.setText(
						qualityAlertsByName[0].lotId[1].toString()
					)
				} else {
					binding.secondInput.setText(fragment.getString(R.string.none))
				}

				// Unlike the other id lists, workCenterId is checked for emptiness first, so an
				// empty list shows none instead of throwing.
				if (qualityAlertsByName[0].workCenterId.isNotEmpty() && qualityAlertsByName[0].workCenterId[0] != "False") {
					binding.thirdInput.setText(
						qualityAlertsByName[0].workCenterId[1].toString()
					)
				} else {
					binding.thirdInput.setText(fragment.getString(R.string.none))
				}

				if (qualityAlertsByName[0].teamId[0] != "False") {
					binding.firstInput.setText(
						qualityAlertsByName[0].teamId[1].toString()
					)
				} else {
					binding.firstInput.setText(fragment.getString(R.string.none))
				}

				if (qualityAlertsByName[0].pickingId[0] != "False") {
					binding.eighthInput.setText(
						qualityAlertsByName[0].pickingId[1].toString()
					)
				} else {
					binding.eighthInput.setText(fragment.getString(R.string.none))
				}

				if (qualityAlertsByName[0].reasonId[0] != "False") {
					binding.seventhInput.setText(
						qualityAlertsByName[0].reasonId[1].toString()
					)
				} else {
					binding.seventhInput.setText(fragment.getString(R.string.none))
				}

				fragment.alertId =
					qualityAlertsByName[0].id
			}
		}
	}

	/**
	 * The type of value depends on kind, and each branch casts it without checking.
	 */
	override fun onChanged(value: Any?) {
		when (kind) {

			0 -> {
				// A null response or a false status shows a server error and leaves every view
				// untouched.
				val response = value as QualityDetailsResponse?
				if (response == null || !response.status) {
					Toast.makeText(
						fragment.context,
						fragment.getString(R.string.server_error),
						Toast.LENGTH_LONG
					).show()
					return
				}

				if (fragment.qualityType == "control") {
					binding.footerLayout.visibility = View.VISIBLE
					binding.bodyLayout.visibility = View.GONE
					binding.headerLayout.visibility = View.GONE

					// A null data object or a null list becomes an empty list through orEmpty, so
					// a missing section shows nothing.
					val controlPointsByName =
						response.data?.controlPoint
							?.filter { it.name == fragment.itemName }
							.orEmpty()

					if (controlPointsByName.isNotEmpty()) {
						binding.titleText.text =
							"${fragment.getString(R.string.control_point)} ${controlPointsByName[0].name}"
						binding.twentiethInput.setText(controlPointsByName[0].title.toString())

						// isNullOrEmpty also covers a null products list, which the offline path
						// does not test.
						if (!controlPointsByName[0].products.isNullOrEmpty()) {
							// runCatching catches and drops any exception thrown inside, so a
							// failing read leaves the input unchanged instead of crashing.
							controlPointsByName.runCatching {
								binding.twentySecondInput.setText(controlPointsByName[0].products[0].name.toString())
							}
						} else {
							binding.twentySecondInput.setText(fragment.getString(R.string.none))
						}

						if (!controlPointsByName[0].productCategories.isNullOrEmpty()) {
							controlPointsByName.runCatching {
								binding.twentyFirstInput.setText(controlPointsByName[0].productCategories[0].name.toString())
							}
						} else {
							binding.twentyFirstInput.setText(fragment.getString(R.string.none))
						}

						var operations = ""
						val count = controlPointsByName[0].operations!!.size
						for (i in 0 until count) {
							operations += controlPointsByName[0].operations[i].name
						}
						binding.eighteenthInput.setText(operations)

						binding.nineteenthInput.setText(controlPointsByName[0].measureOn.toString())
						binding.seventeenthInput.setText(
							controlPointsByName[0].measureFrequencyType.toString()
						)
						binding.twentyThirdInput.setText(
							controlPointsByName[0].testType.toString()
						)
						binding.twentyFourthInput.setText(
							controlPointsByName[0].team.toString()
						)
					}

				} else if (fragment.qualityType == "check") {
					binding.footerLayout.visibility = View.GONE
					binding.headerLayout.visibility = View.GONE
					binding.bodyLayout.visibility = View.VISIBLE

					val qualityChecksByName =
						response.data?.qualityCheck
							?.filter { it.name == fragment.itemName }
							.orEmpty()

					if (qualityChecksByName.isNotEmpty()) {

						if (qualityChecksByName[0].productId[0] != "False") {
							binding.twelfthInput.setText(
								qualityChecksByName[0].productId[1].toString()
							)
						} else {
							binding.twelfthInput.setText(fragment.getString(R.string.none))
						}

						binding.fourteenthInput.setText(
							qualityChecksByName[0].measureOn.toString()
						)

						if (qualityChecksByName[0].pickingId[0] != "False") {
							binding.thirteenthInput.setText(
								qualityChecksByName[0].pickingId[1].toString()
							)
						} else {
							binding.thirteenthInput.setText(fragment.getString(R.string.none))
						}

						binding.tenthInput.setText(
							qualityChecksByName[0].name.toString()
						)

						binding.eleventhInput.setText(
							qualityChecksByName[0].testType.toString()
						)

						// With safe calls, a null teamId compares null with "False", which is
						// unequal, so this branch runs and toString writes the text "null".
						if (qualityChecksByName[0].teamId?.get(0) != "False") {
							binding.ninthInput.setText(
								qualityChecksByName[0].teamId?.get(1).toString()
							)
						} else {
							binding.ninthInput.setText(fragment.getString(R.string.none))
						}

						if (qualityChecksByName[0].partnerId?.get(0) != "False") {
							binding.sixteenthInput.setText(
								qualityChecksByName[0].partnerId?.get(1).toString()
							)
						} else {
							binding.sixteenthInput.setText(R.string.none)
						}

						if (qualityChecksByName[0].note != "") {
							binding.fifteenthInput.setText(
								qualityChecksByName[0].note.toString()
							)
						} else {
							binding.fifteenthInput.setText(R.string.none)
						}

						fragment.checkId =
							qualityChecksByName[0].id
					}

				} else if (fragment.qualityType == "alert") {
					binding.footerLayout.visibility = View.GONE
					binding.bodyLayout.visibility = View.GONE
					binding.headerLayout.visibility = View.VISIBLE

					val qualityAlertsByName =
						response.data?.qualityAlert
							?.filter { it.name == fragment.itemName }
							.orEmpty()

					if (qualityAlertsByName.isNotEmpty()) {
						binding.fourthInput.setText(qualityAlertsByName[0].title.toString())

						// firstOrNull lets an empty list pass this test without throwing, but
						// reading index 1 still needs at least two elements.
						if (qualityAlertsByName[0].productId.firstOrNull() != "False") {
							binding.sixthInput.setText(
								qualityAlertsByName[0].productId[1].toString()
							)
						} else {
							binding.sixthInput.setText(fragment.getString(R.string.none))
						}

						if (qualityAlertsByName[0].productTmplId.firstOrNull() != "False") {
							binding.fifthInput.setText(
								qualityAlertsByName[0].productTmplId[1].toString()
							)
						} else {
							binding.fifthInput.setText(fragment.getString(R.string.none))
						}

						if (qualityAlertsByName[0].lotId.firstOrNull() != "False") {
							binding.secondInput.setText(
								qualityAlertsByName[0].lotId[1].toString()
							)
						} else {
							binding.secondInput.setText(fragment.getString(R.string.none))
						}

						if (qualityAlertsByName[0].workCenterId.isNotEmpty() && qualityAlertsByName[0].workCenterId[0] != "False") {
							binding.thirdInput.setText(
								qualityAlertsByName[0].workCenterId[1].toString()
							)
						} else {
							binding.thirdInput.setText(fragment.getString(R.string.none))
						}

						if (qualityAlertsByName[0].teamId.firstOrNull() != "False") {
							binding.firstInput.setText(
								qualityAlertsByName[0].teamId[1].toString()
							)
						} else {
							binding.firstInput.setText(fragment.getString(R.string.none))
						}

						if (qualityAlertsByName[0].pickingId.firstOrNull() != "False") {
							// Wrapped in runCatching, so a pickingId with fewer than two elements
							// leaves the input as it was.
							qualityAlertsByName.runCatching {
								binding.eighthInput.setText(
									qualityAlertsByName[0].pickingId[1].toString()
								)
							}
						} else {
							binding.eighthInput.setText(fragment.getString(R.string.none))
						}

						if (qualityAlertsByName[0].reasonId.firstOrNull() != "False") {
							qualityAlertsByName.runCatching {
								binding.seventhInput.setText(
									qualityAlertsByName[0].reasonId[1].toString()
								)
							}
						} else {
							binding.seventhInput.setText(fragment.getString(R.string.none))
						}

						fragment.alertId =
							qualityAlertsByName[0].id
					}
				}
			}

			// This is the offline path, with the same field mapping as kind 0 but read from
			// QualityDetailsData and with no status check.
			1 -> {
				bindDetails(value)
			}

			2 -> {
				// The generic cast is unchecked, so each element's type is verified only when the
				// element is read.
				val stages  = value as List<QualityAlertStageItem>
				var firstStages:MutableList<QualityAlertStageItem> = mutableListOf()
				// Stages are found by exact English name. If no stage has the name, the fragment's
				// id keeps its previous value, and among duplicates the first in list order wins.
				firstStages = stages.filter { it.name == "Action Proposed" }.toMutableList()
				if (firstStages.isNotEmpty()){
					fragment.firstStageId= firstStages[0].id
				}
				var secondStages:MutableList<QualityAlertStageItem> = mutableListOf()
				// The search for "Solved" is independent of the search above, so either id can be
				// set without the other.
				secondStages = stages.filter { it.name == "Solved" }.toMutableList()
				if (secondStages.isNotEmpty()){
					fragment.secondStageId= secondStages[0].id
				}
			}

			3 -> {
				val response = value as QualityResponse?

				if (response?.status == true){
					Toast.makeText(
						fragment.context,
						fragment.getString(R.string.success),
						Toast.LENGTH_SHORT
					).show()
					// The app leaves this screen only on success, and on failure the screen stays
					// as it is.
					fragment.findNavController().navigate(R.id.controlsFragment)
				}else{
					Toast.makeText(
						fragment.context,
						fragment.getString(R.string.server_error)+" "
								+response?.message,
						Toast.LENGTH_LONG
					).show()
				}
			}
			else ->{
				// Any kind other than 0 to 3 treats every value, null included, as done and
				// navigates without looking at it.
				Toast.makeText(
					fragment.context,
					fragment.getString(R.string.doneStr),
					Toast.LENGTH_LONG
				).show()
				fragment.findNavController().navigate(R.id.controlsFragment)
			}
		}
	}
}
